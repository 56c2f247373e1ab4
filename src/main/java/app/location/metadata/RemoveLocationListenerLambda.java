/*
 * Completion handler that unregisters a LocationUpdateCallback from the shared location client
 * when it is invoked. It takes a Throwable cause, which it ignores, so removal happens whatever
 * the cause is, null included.
 */
package app.location.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveLocationListenerLambda extends Lambda implements Function1 {
  public final LocationClientWrapper wrapper;
  
  public final LocationUpdateCallback callback;
  
  @Override
  public Object invoke(Object cause) {
    Throwable it = (Throwable) cause;
    // Removal uses the same callback object that was registered, which is how the client
    // identifies the listener to drop.
    wrapper.client.removeLocationUpdates(callback);
    return Unit.INSTANCE;
  }
  
  public RemoveLocationListenerLambda(LocationClientWrapper wrapper, LocationUpdateCallback callback) {
    super(1);
    this.wrapper = wrapper;
    this.callback = callback;
  }
}
