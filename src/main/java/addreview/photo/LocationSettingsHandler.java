/*
 * Reacts to a ready AddPhotoParams: it hides the progress indicator, swaps the shared
 * navigationTarget observer for an ImagePickerResultHandler that holds these params, and then asks
 * the location settings checker to check the settings against the host activity. Each call
 * replaces the observer from the previous call, so earlier params are dropped.
 */
package addreview.photo;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.main.SearchViewModel;
import app.activitydetail.photos.addphoto.AddPhotoParams;
import app.locationsearch.LocationSettingsChecker;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class LocationSettingsHandler extends Lambda<Unit> implements Function1<AddPhotoParams, Unit> {

    public final AddReviewFragment fragment;

    public LocationSettingsHandler(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AddPhotoParams addPhotoParams) {
        AddReviewFragment fragmentRef = fragment;
        Intrinsics.checkNotNullExpressionValue(addPhotoParams, "it");
        int defaultFlags = AddReviewFragment.DEFAULT_FLAGS;
        // Progress is hidden first, so it is already cleared even when a property check below
        // throws.
        fragmentRef.hideProgress();
        SearchViewModel parentViewModel = fragmentRef.parentViewModel;
        if (parentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
            throw null;
        }
        // The observer is registered before the check starts. The one an earlier pick registered
        // goes first, so a result reaches only the handler with these params.
        parentViewModel.navigationTarget.removeObservers(fragmentRef.getViewLifecycleOwner());
        fragmentRef.observeLiveData(parentViewModel.navigationTarget,
                new ImagePickerResultHandler(fragmentRef, addPhotoParams));
        // When the checker is unset this throws an UninitializedPropertyAccessException, after the
        // observer has already been swapped.
        LocationSettingsChecker locationSettingsHelper = fragmentRef.locationSettingsHelper;
        if (locationSettingsHelper != null) {
            FragmentActivity requireActivity = fragmentRef.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            locationSettingsHelper.checkLocationSettings(requireActivity, 102);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locationSettingsHelper");
            throw null;
        }
    }
}
