/*
 * No-argument action that asks the fragment's view model to submit the rating again each time it
 * runs.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke() {
        AddReviewViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            // The view model is assigned after construction; reaching here before that throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.submitRating();
        return kotlin.Unit.INSTANCE;
    }

    public RetryAction(AddReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
