/*
 * Builds a report request for one review and publishes it on the view model's reportingSource
 * event, which observers read through reportingSourceData.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.type.ActivityType;
import app.data.type.ContentType;
import app.review.adapter.Review;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

public final class ReportReviewAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReviewsViewModel viewModel;
    public final Review review;

    public ReportReviewAction(ReviewsViewModel viewModel, Review review) {
        super(0);
        this.viewModel = viewModel;
        this.review = review;
    }

    @Override
    public Unit invoke() {
        // The whole review is reported, typed as a review, with its numeric id turned into a
        // string for the model.
        ReportingSourceModel reportingSource = new ReportingSourceModel(ContentType.WHOLE_OBJECT,
                ActivityType.REVIEW, String.valueOf(review.reviewId), null, 8);
        viewModel.reportingSource.setValue(reportingSource);
        return Unit.INSTANCE;
    }

}
