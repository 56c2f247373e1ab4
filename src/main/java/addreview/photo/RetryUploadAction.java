/*
 * Click handler for the retry action. When invoked, it asks the fragment's view model to fetch all
 * tags again, passing the rating tags captured at construction. It takes no arguments and returns
 * Unit.
 */
package addreview.photo;

import java.util.List;

import app.review.model.RatingTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class RetryUploadAction extends Lambda implements Function0 {
    public final AddReviewFragment fragment;
    public final List<RatingTag> ratingItems;

    public RetryUploadAction(AddReviewFragment addReviewFragment, List<RatingTag> list) {
        super(0);
        this.fragment = addReviewFragment;
        this.ratingItems = list;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up at click time, not at construction, so a view model set
        // after the dialog was built is still the one used.
        AddReviewViewModel addReviewViewModel = this.fragment.viewModel;
        if (addReviewViewModel != null) {
            addReviewViewModel.fetchAllTags(this.ratingItems);
            return Unit.INSTANCE;
        }
        // Throws if the fragment's view model was never set.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
