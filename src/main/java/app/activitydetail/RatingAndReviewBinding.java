package app.activitydetail;

import androidx.lifecycle.LifecycleOwner;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

/**
 * Connects the detail screen's rating-and-review section to its view model: which activity it is
 * for, and the summary, the review menu, add-review, see-all and report events. A failed load hides
 * the section.
 */
public final class RatingAndReviewBinding {

    private RatingAndReviewBinding() {
    }

    public static void bind(ActivityDetailFragment fragment, RatingAndReviewView view,
                            RatingAndReviewViewModel viewModel, String activityId,
                            ActivityKind activityKind, String activityName) {
        viewModel.id = activityId;
        viewModel.kind = activityKind;
        viewModel.name = activityName;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Observers are registered once per view: a rebind of the same view only refreshes data.
        if (view.getTag() == viewModel) {
            return;
        }
        view.setTag(viewModel);
        RatingSummaryHandler summaryHandler = new RatingSummaryHandler(view, fragment, viewModel);
        viewModel.ratingData.observe(owner, summaryHandler::invoke);
        ReviewActionsHandler actionsHandler = new ReviewActionsHandler(view);
        viewModel.popupMenuActions.observe(owner, actionsHandler::invoke);
        AddReviewViewReference addReview = new AddReviewViewReference(fragment);
        viewModel.addReviewParams.observe(owner, addReview::invoke);
        ReviewsListReference reviewsList = new ReviewsListReference(fragment);
        viewModel.reviewsListParams.observe(owner, reviewsList::invoke);
        ReportContentNavigator reportContent = new ReportContentNavigator(fragment);
        viewModel.reportingSource.observe(owner, reportContent::invoke);
        HideRatingAction hideRating = new HideRatingAction(view);
        viewModel.failureLiveData.observe(owner, hideRating::invoke);
    }
}
