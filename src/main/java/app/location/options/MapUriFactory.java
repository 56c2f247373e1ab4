package app.location.options;

import android.net.Uri;

/**
 * Builds the Uri for the given coordinates; latitude comes first, then longitude.
 */
public interface MapUriFactory {
    @j0.d.a.f
    Uri createUri(double latitude, double longitude);
}
