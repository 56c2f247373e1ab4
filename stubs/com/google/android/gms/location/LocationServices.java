// Stand-in for Play services' LocationServices (play-services-location): the fused location
// client and the settings client need Google Play services, which Robolectric has not. These
// read Android's own LocationManager instead, so Robolectric's ShadowLocationManager sets the
// position and the providers' state. The library's other classes (LocationRequest,
// LocationCallback, LocationResult ...) are the real ones.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new AndroidFusedLocationClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new AndroidFusedLocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new AndroidSettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new AndroidSettingsClient(context);
    }
}
