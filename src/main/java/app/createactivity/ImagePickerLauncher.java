/*
 * Click action that opens the media picker from the create-activity fragment, with the fragment's
 * activity as host. The clicked view is only null-checked and is not otherwise used.
 */
package app.createactivity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.picker.MediaPicker;
import app.media.picker.UnitAction;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class ImagePickerLauncher extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "view");
        CreateActivityFragment createActivityFragment = this.fragment;
        MediaPicker mediaPicker = createActivityFragment.imagePickerHelper;
        // imagePickerHelper is a late-initialised property; running this before the fragment sets
        // it throws an uninitialized-property exception.
        if (mediaPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
            throw null;
        }
        // requireActivity() throws if the fragment is not attached, so this must run while the
        // fragment has an activity.
        FragmentActivity requireActivity = createActivityFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        mediaPicker.pickMedia(requireActivity, UnitAction.instance);
        return Unit.INSTANCE;
    }

    public ImagePickerLauncher(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
