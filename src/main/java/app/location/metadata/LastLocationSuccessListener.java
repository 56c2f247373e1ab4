/*
 * Play services task success listener for a last-location request. It converts the Location the
 * task delivers into a LocationResponse, or ends the wait with NullableLocationException when the
 * task succeeds but gives no location.
 */
package app.location.metadata;

import android.location.Location;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.NullableLocationException;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class LastLocationSuccessListener<TResult> implements OnSuccessListener {
  public final CancellableContinuation<LocationResponse> continuation;
  
  @Override
  public void onSuccess(Object it) {
    // The task result is cast to Location; a null result is allowed through the cast and handled
    // below.
    Location location = (Location) it;
    // A successful task can still deliver null, for example when no location is cached, and this
    // becomes a failure rather than a response.
    if (location == null) continuation.resumeWith(ResultKt.createFailure(NullableLocationException.INSTANCE));
    else continuation.resumeWith(new LocationResponse(location.getLatitude(), location.getLongitude()));
  }
  
  public LastLocationSuccessListener(CancellableContinuation<? super LocationResponse> continuation) {
    this.continuation = (CancellableContinuation<LocationResponse>) continuation;
  }
}
