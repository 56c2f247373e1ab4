package app.activitydetail;

import app.activitydetail.photos.addphoto.AddPhotoParams;
import app.locationsearch.LocationSettingsChecker;
import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Handles a request to add a photo. It shows the content, observes the picker result with these
 * params, then checks location settings with request code 102.
 */
public final class LocationSettingsHandler extends k implements l {
    public final ActivityDetailFragment fragment;

    @Override
    public Object n(Object obj) {
        AddPhotoParams addPhotoParams = (AddPhotoParams) obj;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(addPhotoParams, "it");
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        activityDetailFragment.showContent();
        // The observer is attached before the settings check starts. It keeps addPhotoParams for
        // when a picker result arrives.
        activityDetailFragment.observeLiveData(activityDetailFragment.getParentViewModel().photoPickerResult, new PhotoPickerResultHandler(activityDetailFragment, addPhotoParams));
        LocationSettingsChecker locationSettingsChecker = activityDetailFragment.locationSettingsHelper;
        // If locationSettingsHelper was never set, this call ends in throw null, which raises a
        // NullPointerException.
        if (locationSettingsChecker != null) {
            z.p.b.p activity = activityDetailFragment.s0();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            locationSettingsChecker.checkLocationSettings(activity, 102);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationSettingsHelper");
        throw null;
    }

    public LocationSettingsHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
