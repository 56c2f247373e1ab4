/*
 * Prepares the fragment to add a photo with the received AddPhotoParams. It shows the fragment's
 * content and re-registers the photo picker result observer with a PhotoPickerResultHandler that
 * holds those params. It then asks the fragment's LocationSettingsChecker to check location
 * settings on the host activity, passing 102. If locationSettingsHelper was never set, an
 * uninitialized-property exception is thrown after the observer has already been replaced.
 */
package app.activitydetail;

import app.activitydetail.photos.addphoto.AddPhotoParams;
import app.locationsearch.LocationSettingsChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import androidx.fragment.app.FragmentActivity;

public final class LocationSettingsHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AddPhotoParams addPhotoParams = (AddPhotoParams) obj;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        // A null params value throws here, before any UI change.
        Intrinsics.checkNotNullExpressionValue(addPhotoParams, "it");
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        // showContent runs first, so the fragment's content is on screen while the settings check
        // runs.
        activityDetailFragment.showContent();
        // The observer is attached before the settings check starts. It keeps addPhotoParams for
        // when a picker result arrives, and replaces the one an earlier pick attached.
        activityDetailFragment.getParentViewModel().photoPickerResult.removeObservers(activityDetailFragment.getViewLifecycleOwner());
        activityDetailFragment.observeLiveData(activityDetailFragment.getParentViewModel().photoPickerResult, new PhotoPickerResultHandler(activityDetailFragment, addPhotoParams));
        LocationSettingsChecker locationSettingsChecker = activityDetailFragment.locationSettingsHelper;
        if (locationSettingsChecker != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            FragmentActivity activity = activityDetailFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            locationSettingsChecker.checkLocationSettings(activity, 102);
            return Unit.INSTANCE;
        }
        // This is reached only when locationSettingsHelper is null. The call always throws, so the
        // throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("locationSettingsHelper");
        throw null;
    }

    public LocationSettingsHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
