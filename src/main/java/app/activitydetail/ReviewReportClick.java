package app.activitydetail;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.activitydetail.reviews.rating.ReportReviewAction;
import app.review.adapter.Review;
import app.popup.PopupMenuModel;

import c0.d.a.a;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import java.util.Objects;

import uk.os.getoutside.R;

/**
 * Handles the "more" click on a review by publishing a popup menu for that review.
 */
public final class ReviewReportClick extends k implements l<Review, Unit> {
    public final RatingAndReviewViewModel $viewModel;

    public ReviewReportClick(RatingAndReviewViewModel ratingAndReviewViewModel) {
        super(1);
        this.$viewModel = ratingAndReviewViewModel;
    }

    @Override // e0.w0.u.l
    public Unit n(Review review) {
        Review review2 = review;
        Intrinsics.checkNotNullParameter(review2, "clickedMoreReview");
        RatingAndReviewViewModel viewModel = this.$viewModel;
        // A null view model fails here, before any menu is built.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(review2, "review");
        // offer a single "report review" entry in the review's popup menu
        viewModel.popupMenuActions.l(a.e0(new PopupMenuModel(viewModel.resourceRepository.getString(R.string.report_review), new ReportReviewAction(viewModel, review2))));
        return Unit.INSTANCE;
    }
}
