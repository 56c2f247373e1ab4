/*
 * Reports whether the device's location services are switched on, using the API level to choose
 * how to ask.
 */
package app.location.metadata;

import android.location.LocationManager;
import android.os.Build;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.core.location.LocationManagerCompat;

public final class LocationServicesChecker {
  @NotNull
  public final LocationManager locationManager;
  
  public final boolean isLocationEnabled() {
    LocationManager manager = locationManager;
    // From API 28 the system-wide location setting is read; below that, location counts as on when
    // either the network or the GPS provider is enabled.
    return Build.VERSION.SDK_INT >= 28 ? LocationManagerCompat.isLocationEnabled(manager) : (manager.isProviderEnabled("network") || manager.isProviderEnabled("gps"));
  }
  
  @Inject
  public LocationServicesChecker(@NotNull LocationManager locationManager) {
    super();
    Intrinsics.checkNotNullParameter(locationManager, "locationManager");
    this.locationManager = locationManager;
  }
}
