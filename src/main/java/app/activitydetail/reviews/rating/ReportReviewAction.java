/*
 * Menu action for reporting a review. When invoked, it publishes a ReportingSourceModel on the
 * view model's reporting event. The model marks the whole review object as the reported content
 * and identifies it by the review's id as text. Observers of reportingSource receive it.
 */
package app.activitydetail.reviews.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.data.type.ActivityType;
import app.data.type.ContentType;
import app.review.adapter.Review;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

public final class ReportReviewAction extends Lambda implements Function0 {
    public final RatingAndReviewViewModel viewModel;
    public final Review review;

    public ReportReviewAction(RatingAndReviewViewModel ratingAndReviewViewModel, Review review) {
        super(0);
        this.viewModel = ratingAndReviewViewModel;
        this.review = review;
    }

    @Override
    public Object invoke() {
        RatingAndReviewViewModel ratingAndReviewViewModel = this.viewModel;
        Review review = this.review;
        Objects.requireNonNull(ratingAndReviewViewModel);
        // String.valueOf turns the review id into text. The other constructor arguments are passed
        // as written.
        ratingAndReviewViewModel.reportingSourceMutable.setValue(new ReportingSourceModel(ContentType.WHOLE_OBJECT, ActivityType.REVIEW, String.valueOf(review.reviewId), null, 8));
        return Unit.INSTANCE;
    }
}
