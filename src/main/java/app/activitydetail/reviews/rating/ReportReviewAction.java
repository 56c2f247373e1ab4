package app.activitydetail.reviews.rating;

import kotlin.Unit;
import e0.w0.u.a;
import e0.w0.v.k;

import java.util.Objects;

import app.data.type.ActivityType;
import app.data.type.ContentType;
import app.review.adapter.Review;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

/**
 * Posts a report request for one whole review. The id goes out as a string, for example 42 becomes
 * "42".
 */
public final class ReportReviewAction extends k implements a {
    public final RatingAndReviewViewModel viewModel;
    public final Review review;

    public ReportReviewAction(RatingAndReviewViewModel ratingAndReviewViewModel, Review review) {
        super(0);
        this.viewModel = ratingAndReviewViewModel;
        this.review = review;
    }

    @Override
    public Object c() {
        RatingAndReviewViewModel ratingAndReviewViewModel = this.viewModel;
        Review review = this.review;
        // Fails at once with NullPointerException if this action was built without a view model.
        Objects.requireNonNull(ratingAndReviewViewModel);
        ratingAndReviewViewModel.reportingSourceMutable.l(new ReportingSourceModel(ContentType.WHOLE_OBJECT, ActivityType.REVIEW, String.valueOf(review.reviewId), null, 8));
        return Unit.INSTANCE;
    }
}
