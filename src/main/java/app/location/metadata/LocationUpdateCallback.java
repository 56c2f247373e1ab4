/*
 * Location update callback that waits for the first usable fix, then stops updates and resumes a
 * suspended coroutine with that position. Results that are null or hold no locations are only
 * logged, so the coroutine keeps waiting.
 */
package app.location.metadata;

import timber.log.Timber;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import com.google.android.gms.location.LocationCallback;
import kotlinx.coroutines.CancellableContinuation;

public final class LocationUpdateCallback extends LocationCallback {
  public final LocationClientWrapper wrapper;
  
  public final CancellableContinuation<LocationResponse> continuation;
  
  @Override
  public void onLocationResult(@Nullable LocationResult locationResult) {
    List<Location> locations;
    // The newest entry is taken: with three locations in the batch, index 2 is used; a null result
    // or an empty list gives null.
    Location lastLocation = (locationResult == null || (locations = locationResult.getLocations()).size() == 0) ? null : locations.get(locations.size() - 1);
    String str = Intrinsics.stringPlus("onLocationResult() called with ", lastLocation);
    Timber.d(str, new Object[0]);
    // Without a location nothing is removed or resumed, so updates continue and the next batch is
    // tried.
    if (lastLocation != null) {
      LocationResponse response = new LocationResponse(lastLocation.getLatitude(), lastLocation.getLongitude());
      // Stop listening once the first location has arrived
      wrapper.client.removeLocationUpdates(this);
      // Resumes only after removal has been requested, so this callback is meant to deliver one
      // result per request.
      continuation.resumeWith(response);
    } 
  }
  
  public LocationUpdateCallback(LocationClientWrapper wrapper, CancellableContinuation<? super LocationResponse> continuation) {
    this.wrapper = wrapper;
    this.continuation = (CancellableContinuation<LocationResponse>) continuation;
  }
}
