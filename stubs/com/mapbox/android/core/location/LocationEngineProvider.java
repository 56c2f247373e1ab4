// Stand-in for the Mapbox core library's LocationEngineProvider: the engine it gives reads Android's
// own LocationManager (no Google services), so Robolectric's ShadowLocationManager can set the position.
package com.mapbox.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        return new AndroidLocationEngine(
                (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
    }

    static final class AndroidLocationEngine implements LocationEngine {
        private final LocationManager manager;
        private final Map<LocationEngineCallback<LocationEngineResult>, LocationListener> listeners = new HashMap<>();

        AndroidLocationEngine(LocationManager manager) {
            this.manager = manager;
        }

        /** The newest last-known fix over the enabled providers. */
        @Override
        public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
            try {
                Location best = null;
                List<String> providers = manager.getProviders(true);
                for (String provider : providers) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
                // When no enabled provider has a fix, this passes an empty result to onSuccess;
                // Mapbox's engine reports that case through onFailure instead.
                callback.onSuccess(LocationEngineResult.create(best));
            } catch (SecurityException e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void requestLocationUpdates(LocationEngineRequest request, final LocationEngineCallback<LocationEngineResult> callback,
                                           Looper looper) {
            removeLocationUpdates(callback);
            // The provider follows the priority alone; Mapbox's engine picks the best matching
            // provider through criteria instead.
            String provider = request.getPriority() == LocationEngineRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER
                    : request.getPriority() == LocationEngineRequest.PRIORITY_NO_POWER
                    ? LocationManager.PASSIVE_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onSuccess(LocationEngineResult.create(location));
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                    // status changes carry no location
                }

                @Override
                public void onProviderEnabled(String p) {
                    // updates resume by themselves
                }

                @Override
                public void onProviderDisabled(String p) {
                    callback.onFailure(new IllegalStateException("Location provider " + p + " disabled"));
                }
            };
            try {
                manager.requestLocationUpdates(provider, request.getInterval(), request.getDisplacement(), listener,
                        looper != null ? looper : Looper.getMainLooper());
                listeners.put(callback, listener);
            } catch (SecurityException | IllegalArgumentException e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
        }
    }
}
