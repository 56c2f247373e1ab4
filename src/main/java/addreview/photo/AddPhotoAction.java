/*
 * A no-argument callback bound to an add-review fragment: when run, it logs the add-photo
 * selection event and then asks the fragment's view model to retry its photo step through the
 * photo view model's retry.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class AddPhotoAction extends Lambda<Unit> implements Function0<Unit> {

    public final AddReviewFragment fragment;

    public AddPhotoAction(AddReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The event is logged first, so it is recorded even when the view model check below throws
        // an UninitializedPropertyAccessException.
        fragment.getFirebaseTracker().trackEvent(SelectionEvent.ADD_PHOTO);
        AddReviewViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.photoViewModel.retry();
        return Unit.INSTANCE;
    }
}
