/*
 * Opens the media picker when a Unit signal arrives, ignoring the value. It requires the
 * fragment's media picker and view model to be set, then calls pickMedia with the host activity
 * and a HandlePickedProviderRef built from the view model.
 */
package addreview.photo;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.picker.MediaPicker;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class OpenImagePickerAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final AddReviewFragment fragment;

    public OpenImagePickerAction(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Unit it) {
        AddReviewFragment fragmentRef = fragment;

        MediaPicker imagePickerHelper = fragmentRef.imagePickerHelper;
        if (imagePickerHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
            throw null;
        }
        // requireActivity throws when the fragment is not attached, and this happens before the
        // view model check.
        FragmentActivity requireActivity = fragmentRef.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AddReviewViewModel viewModel = fragmentRef.viewModel;
        if (viewModel != null) {
            // The view model is captured now and handed to the picker inside this reference
            // object, so the fragment is not read again here.
            imagePickerHelper.pickMedia(requireActivity, new HandlePickedProviderRef(viewModel));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
