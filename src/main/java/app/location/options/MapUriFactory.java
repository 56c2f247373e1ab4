/*
 * Builds an Android Uri for a given latitude and longitude.
 */
package app.location.options;

import android.net.Uri;
import org.jetbrains.annotations.NotNull;

public interface MapUriFactory {
    @NotNull
    Uri createUri(double latitude, double longitude);
}
