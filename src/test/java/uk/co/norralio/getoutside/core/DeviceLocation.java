/*
 * Simulates the phone's position for a test. It grants both location permissions, switches
 * location and the GPS provider on, then feeds one GPS fix through the shadow `LocationManager`.
 */
package uk.co.norralio.getoutside.core;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

/** The device's position, as the user's phone would give it: permission granted and a GPS fix. */
public final class DeviceLocation {
    private DeviceLocation() {
    }

    public static void set(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // 5 metres of accuracy.
        fix.setAccuracy(5);
        // Both clocks are stamped with now, so code that judges a fix's age against wall time or
        // elapsed realtime sees it as fresh.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }
}
