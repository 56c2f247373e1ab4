/*
 * Handles the more-options click on a review. It publishes, through the view model's popup menu
 * actions, a one-item list whose entry reports that review. The entry's label comes from the view
 * model's resource repository.
 */
package app.activitydetail;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.activitydetail.reviews.rating.ReportReviewAction;
import app.review.adapter.Review;
import app.popup.PopupMenuModel;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import uk.os.getoutside.R;

public final class ReviewReportClick extends Lambda<Unit> implements Function1<Review, Unit> {
    public final RatingAndReviewViewModel $viewModel;

    public ReviewReportClick(RatingAndReviewViewModel ratingAndReviewViewModel) {
        super(1);
        this.$viewModel = ratingAndReviewViewModel;
    }

    @Override // e0.w0.u.l
    public Unit invoke(Review review) {
        Review review2 = review;
        Intrinsics.checkNotNullParameter(review2, "clickedMoreReview");
        RatingAndReviewViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        // Setting a new list replaces whatever actions were published before, so clicking another
        // review moves the report entry to that review.
        Intrinsics.checkNotNullParameter(review2, "review");
        // offer a single "report review" entry in the review's popup menu
        viewModel.popupMenuActions.setValue(CollectionsKt.listOf(new PopupMenuModel(viewModel.resourceRepository.getString(R.string.report_review), new ReportReviewAction(viewModel, review2))));
        return Unit.INSTANCE;
    }
}
