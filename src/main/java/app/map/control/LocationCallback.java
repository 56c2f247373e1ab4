/*
 * Forwards location engine results to the LocationCallbacks listener that the LocationHelper holds
 * at that moment: failures go to its onError function, successes go to its onLocation function
 * with the last location. The listener is read again on each result, so changing or nulling it on
 * the helper applies to the next delivery. A null listener or a null function drops the result.
 */
package app.map.control;

import android.location.Location;

import app.map.location.LocationCallbacks;

import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocationCallback implements LocationEngineCallback {
    public final LocationHelper locationHelper;

    @Override
    public void onFailure(@NotNull final Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        LocationCallbacks listener = locationHelper.listener;
        if (listener != null) {
            Function1 onError = listener.onError;
            if (onError != null) {
                onError.invoke(exception);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The raw result is cast to LocationEngineResult, so any other type throws
        // ClassCastException before the listener is consulted.
        final Location location = ((LocationEngineResult) result).getLastLocation();
        LocationCallbacks listener = locationHelper.listener;
        if (listener != null) {
            Function1 onLocation = listener.onLocation;
            if (onLocation != null) {
                onLocation.invoke(location);
            }
        }
    }

    public LocationCallback(LocationHelper locationHelper) {
        super();
        this.locationHelper = locationHelper;
    }

}
