/*
 * Implements HomeLocationStore by passing every read and write of the last-known and home
 * locations to LocationStorage. When no home location is stored, getHomeLocation falls back to
 * getDefaultHomeLocation. That method prefers the last stored user location and, only without one,
 * parses a bundled raw JSON resource with Gson into a UserLocation. The class keeps no state of
 * its own beyond its three dependencies.
 */
package app.location.metadata;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.ResourceProvider;
import app.location.storage.LocationStorage;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.search.SearchResource;
import uk.os.getoutside.R;
import com.google.gson.internal.Primitives;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class HomeLocationRepository implements HomeLocationStore {
  @NotNull
  public final LocationStorage locationStorage;
  @NotNull
  public final ResourceProvider resourceRepository;
  @NotNull
  public final Gson gson;
  
  @Override
  public boolean hasSavedHomeLocation() {
    // Reads the same selection flag that setDefaultHomeEnabled writes, so it reports that flag
    // rather than checking for a stored home location object.
    return locationStorage.isHomeLocationSelected(false);
  }
  
  @Override
  @Nullable
  public UserLocation getLastLocation() {
    return locationStorage.getUserLocation();
  }
  
  @Override
  @Nullable
  public UserLocation getSavedHomeLocation() {
    return locationStorage.getUserHomeLocation();
  }
  
  @Override
  @NotNull
  public UserLocation getHomeLocation() {
    UserLocation it = locationStorage.getUserHomeLocation();
    // A stored home location wins; otherwise the default chain below runs, so this method never
    // returns null.
    return (it != null) ? it : getDefaultHomeLocation();
  }
  
  @Override
  @NotNull
  public UserLocation getDefaultHomeLocation() {
    try {
      UserLocation savedLocation = locationStorage.getUserLocation();
      // The last stored user position takes priority, so the "default" home is the bundled one
      // only when no user location has been saved.
      if (savedLocation != null) return savedLocation;
      // Fall back to the bundled default home location
      InputStream stream = resourceRepository.openRawResource(R.raw.default_home_location);
      Charset charset = Charsets.UTF_8;
      InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
      Reader reader;
      // An InputStreamReader is never a BufferedReader, so in practice the reader is always
      // wrapped in an 8192-character buffer.
      if ((Object) inputStreamReader instanceof BufferedReader) {
        reader = (BufferedReader) (Object) inputStreamReader;
      } else {
        reader = new BufferedReader(inputStreamReader, 8192);
      }
      String json;
      try {
        Intrinsics.checkNotNullParameter(reader, "$this$readText");
        StringWriter out = new StringWriter();
        Intrinsics.checkNotNullParameter(reader, "$this$copyTo");
        Intrinsics.checkNotNullParameter(out, "out");
        // The whole resource is copied in chunks of up to 8192 characters until read returns -1; a
        // 20000-character file takes three reads of 8192, 8192 and 3616.
        char[] buffer = new char[8192];
        while (true) {
          int read = reader.read(buffer);
          if (read < 0) {
            break;
          }
          out.write(buffer, 0, read);
        }
        json = out.toString();
        Intrinsics.checkNotNullExpressionValue(json, "buffer.toString()");
      } catch (Throwable throwable) {
        try {
          throw throwable;
        } finally {
          CloseableKt.closeFinally(reader, throwable);
        }
      }
      // On the success path the reader is closed with no cause, just once.
      CloseableKt.closeFinally(reader, null);
      Object object = gson.fromJson(json, SearchResource.class);
      // Wrapping a non-primitive class returns it unchanged, so this is a plain checked cast; a
      // null from Gson, such as for empty JSON, is caught by the check on the next line.
      Object cast = Primitives.wrap(SearchResource.class).cast(object);
      Intrinsics.checkNotNullExpressionValue(cast, "gson.fromJson(json, SearchResource::class.java)");
      SearchResource resource = (SearchResource) cast;
      String name = resource.getName();
      // The point's coordinates are read as index 0 latitude and index 1 longitude; fewer than two
      // entries throws ArrayIndexOutOfBoundsException and a null entry throws NullPointerException
      // on unboxing.
      Double[] latLng = resource.getPoint().getCoordinates();
      Intrinsics.checkNotNullParameter(latLng, "coordinates");
      double latitude = latLng[0];
      double longitude = latLng[1];
      LocationResponse response = new LocationResponse(latitude, longitude);
      return new UserLocation(name, response, false, false, 12);
    } catch (Throwable thrown) {
      // Every failure, including I/O, JSON and missing fields, is rethrown unchanged and
      // unwrapped, even though the method declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void setUserLocation(@NotNull UserLocation userLocation) {
    Intrinsics.checkNotNullParameter(userLocation, "userLocation");
    // The stored user location is also what getLastLocation returns and what
    // getDefaultHomeLocation prefers.
    locationStorage.saveUserLocation(userLocation);
  }
  
  @Override
  public void setHomeLocation(@NotNull UserLocation homeLocation) {
    Intrinsics.checkNotNullParameter(homeLocation, "homeLocation");
    locationStorage.saveUserHomeLocation(homeLocation);
  }
  
  @Override
  public void setDefaultHomeEnabled(boolean enabled) {
    // Writes the flag that hasSavedHomeLocation reads back.
    locationStorage.setHomeLocationSelected(enabled);
  }
  
  @Inject
  public HomeLocationRepository(@NotNull LocationStorage locationStorage, @NotNull ResourceProvider resourceRepository, @NotNull Gson gson) {
    super();
    Intrinsics.checkNotNullParameter(locationStorage, "locationStorage");
    Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.locationStorage = locationStorage;
    this.resourceRepository = resourceRepository;
    this.gson = gson;
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the compiler
    // sees the branch end.
    throw (T) thrown;
  }
}
