package app.map;

import android.os.Looper;

import app.location.config.LocationConfiguration;
import app.map.location.LocationCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the user's location on the map and reports location updates to the callbacks.
 */
public interface LocationProvider {
    void enableLocation(@NotNull LocationConfiguration configuration, @Nullable LocationCallbacks listener, @NotNull Looper looper);

    void disableLocation();
}
