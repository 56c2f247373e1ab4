package app.location.metadata;

import timber.log.Timber;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class LocationUpdateCallback extends a0.d.a.e.h.c_2 {
  public final LocationClientWrapper wrapper;
  
  public final f0.b.m_2<LocationResponse> continuation;
  
  @Override
  public void a(@Nullable LocationResult locationResult) {
    List<Location> locations;
    // Takes the newest entry, which is the last one in the list. A null result or an empty list
    // gives null.
    Location lastLocation = (locationResult == null || (locations = locationResult.g).size() == 0) ? null : locations.get(locations.size() - 1);
    String str = Intrinsics.stringPlus("onLocationResult() called with ", lastLocation);
    Timber.d(str, new Object[0]);
    // With no location, the continuation is left unresumed and the callback stays registered for
    // the next result.
    if (lastLocation != null) {
      LocationResponse response = new LocationResponse(lastLocation.getLatitude(), lastLocation.getLongitude());
      // Stop listening once the first location has arrived
      wrapper.client.d(this);
      // Resumed only after the callback is removed, so a later result does not reach this
      // continuation again.
      continuation.resumeWith(response);
    } 
  }
  
  public LocationUpdateCallback(LocationClientWrapper wrapper, f0.b.m_2<? super LocationResponse> continuation) {
    this.wrapper = wrapper;
    this.continuation = (f0.b.m_2<LocationResponse>) continuation;
  }
}
