/*
 * Reads GPS coordinates from the EXIF metadata of an image stream and returns them as a
 * LocationResponse, or null when they are absent or cannot be parsed. All four GPS tags (latitude,
 * longitude and their reference tags) must be present before ExifInterface is asked for the
 * decoded pair. A parse failure is logged as a warning and turns into null instead of an
 * exception.
 */
package app.location.metadata;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map.geometry.MapCoordinates;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import androidx.exifinterface.media.ExifInterface;

public final class ExifLocationReader {
  @Nullable
  public final LocationResponse readExifLocation(@NotNull InputStream inputStream) throws IOException {
    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    String LATITUDE_TAG = "GPSLatitude";
    String LATITUDE_REF_TAG = "GPSLatitudeRef";
    String LONGITUDE_TAG = "GPSLongitude";
    String LONGITUDE_REF_TAG = "GPSLongitudeRef";
    String TAG = "ExifInterface";
    LocationResponse response = null;
    Intrinsics.checkParameterIsNotNull(inputStream, "inputStream");
    // Constructing ExifInterface reads the stream, so an IOException from reading it reaches the
    // caller.
    ExifInterface exif = new ExifInterface(inputStream);
    String latValue = exif.getAttribute(LATITUDE_TAG);
    String latRef = exif.getAttribute(LATITUDE_REF_TAG);
    String lngValue = exif.getAttribute(LONGITUDE_TAG);
    String lngRef = exif.getAttribute(LONGITUDE_REF_TAG);
    double[] array;
    // If any one of the four tags is missing, no decoding is attempted and the result is null.
    if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
      try {
        // getLatLong applies the reference tags to give signed decimal degrees, latitude first; it
        // throws IllegalArgumentException when the values cannot be parsed.
        array = exif.getLatLong();
      } catch (IllegalArgumentException e) {
        String errorMessage = new StringBuilder("Latitude/longitude values are not parsable. ")
                .append(String.format("latValue=%s, latRef=%s, lngValue=%s, lngRef=%s", latValue, latRef, lngValue, lngRef)).toString();
        Log.w(TAG, errorMessage);
        array = null;
      }
    } else {
      array = null;
    }
    // A null array, from a missing tag, a parse failure or getLatLong itself, gives a null result.
    MapCoordinates latLng = (array != null) ? new MapCoordinates(array[0], array[1]) : null;
    return (latLng != null) ? new LocationResponse(latLng.latitude, latLng.longitude) : response;
  }
  
  @Inject
  public ExifLocationReader() {}
}
