/*
 * Reacts to each LocationState the view model emits by driving the map and the fragment's UI. A
 * received location asks the map manager for location updates again. The loading state replaces
 * any dialog held in the fragment's progressDialog field with a permission-denied dialog, and an
 * out-of-bounds state shows its message in a snackbar. Done turns the map's location off and
 * starts a location-settings check, while idle and failed do nothing. The fragment's injected
 * fields are read at call time, so this must only run after injection.
 */
package app.ui.base;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.locationsearch.LocationSettingsChecker;
import app.extensions.ExtensionsKt;
import app.dialog.PermissionDeniedDialogInit;
import app.dialog.UiExtensionsKt;
import app.location.provide.LocationState;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.MapManager;

public final class MapEventHandler implements Function1<LocationState, Unit> {
    private final MapManager mapManager;
    private final BaseMapFragment<?> fragment;

    public MapEventHandler(MapManager mapManager, BaseMapFragment<?> fragment) {
        this.mapManager = mapManager;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(LocationState locationState) {
        if (locationState instanceof LocationState.LocationReceived) {
            ExtensionsKt.requestLocationUpdates(mapManager, fragment.getMapDependencies(),
                    fragment.getUserLocationConfiguration());
        } else if (Objects.equals(locationState, LocationState.Loading.INSTANCE)) {
            // Dismissing first keeps at most one of these dialogs on screen; the field then holds
            // the new dialog so a later state can dismiss it.
            AlertDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AlertDialog deniedDialog =
                    UiExtensionsKt.createAlertDialog(fragment, new PermissionDeniedDialogInit(fragment));
            fragment.progressDialog = deniedDialog;
            deniedDialog.show();
        } else if (locationState instanceof LocationState.LocationOutOfBounds) {
            // The snackbar is anchored to the fragment's current view.
            UiExtensionsKt.showSnackbar(fragment, ((LocationState.LocationOutOfBounds) locationState).message,
                    fragment.getView());
        } else if (Objects.equals(locationState, LocationState.Idle.INSTANCE)) {
            // nothing to do
        } else if (Objects.equals(locationState, LocationState.Done.INSTANCE)) {
            // Location is switched off on the map before the settings check starts.
            mapManager.deactivateLocation();
            LocationSettingsChecker locationSettingsHelper = fragment.locationSettingsHelper;
            if (locationSettingsHelper == null) {
                // Mirrors a Kotlin lateinit check: without injection this throws instead of
                // passing null on.
                throw new UninitializedPropertyAccessException(
                        "lateinit property locationSettingsHelper has not been initialized");
            }
            FragmentActivity activity = fragment.requireActivity();
            // request code of the location settings check
            locationSettingsHelper.checkLocationSettings(activity, 102);
        } else if (Objects.equals(locationState, LocationState.Failed.INSTANCE)) {
            // nothing to do
        }
        return Unit.INSTANCE;
    }
}
