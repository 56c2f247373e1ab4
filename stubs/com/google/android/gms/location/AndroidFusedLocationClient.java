// Stand-in (see LocationServices): a FusedLocationProviderClient over Android's LocationManager.
// The last location is the newest last-known fix of the enabled providers; updates come from
// the GPS provider for high accuracy, else the network one. A missing permission fails the task
// with the SecurityException, as the real client does.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

final class AndroidFusedLocationClient implements FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<Object, android.location.LocationListener> listeners = new HashMap<>();

    AndroidFusedLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        return getLastLocation();
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        // The real client seeks a fresh fix and honours the cancellation token. This stub returns
        // the cached last location and ignores the priority and the token.
        return getLastLocation();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return getLastLocation();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        return listen(request, callback, location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location))), looper);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationListener listener, Looper looper) {
        return listen(request, listener, listener::onLocationChanged, looper);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, final LocationCallback callback) {
        return listen(request, callback, location -> executor.execute(() -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)))), null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, final LocationListener listener) {
        return listen(request, listener, location -> executor.execute(() -> listener.onLocationChanged(location)), null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        // The real client delivers updates by PendingIntent; here the task fails with
        // UnsupportedOperationException.
        return unsupported("updates by PendingIntent");
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return remove(callback);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return remove(listener);
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        return remove(intent);
    }

    @Override
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        // The real client reports availability; here the task fails.
        return unsupported("location availability");
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return unsupported("mock locations");
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        return unsupported("mock mode");
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        // The real client returns its API key; this stub gives null.
        return null;
    }

    private Task<Void> listen(LocationRequest request, Object key, Consumer<Location> deliver, Looper looper) {
        remove(key);
        // The real fused provider mixes its sources. Here, any priority other than high accuracy
        // uses the network provider alone.
        String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        android.location.LocationListener listener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver.accept(location);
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
                // the fused client keeps waiting for a fix
            }
        };
        try {
            manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(),
                    listener, looper != null ? looper : Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        listeners.put(key, listener);
        return Tasks.forResult(null);
    }

    private Task<Void> remove(Object key) {
        android.location.LocationListener listener = listeners.remove(key);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static <T> Task<T> unsupported(String what) {
        return Tasks.forException(new UnsupportedOperationException(what + " are not in the location stand-in"));
    }
}
