package app.location.metadata;

import android.location.Location;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.NullableLocationException;

/**
 * A null location resumes with NullableLocationException, passed through c0.d.a.a.y, instead of a
 * null response.
 */
public final class LastLocationSuccessListener<TResult> implements a0.d.a.e.m.e {
  public final f0.b.m_2<LocationResponse> continuation;
  
  @Override
  public void d(Object it) {
    Location location = (Location) it;
    if (location == null) continuation.resumeWith(c0.d.a.a.y(NullableLocationException.INSTANCE));
    else continuation.resumeWith(new LocationResponse(location.getLatitude(), location.getLongitude()));
  }
  
  public LastLocationSuccessListener(f0.b.m_2<? super LocationResponse> continuation) {
    this.continuation = (f0.b.m_2<LocationResponse>) continuation;
  }
}
