/*
 * Play services task failure listener that ends a suspended last-location request with an error.
 * Any exception the task reports is wrapped in LocationFetchException, and the waiting
 * continuation resumes with it as a failure result.
 */
package app.location.metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.location.LocationFetchException;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class LastLocationFailureListener implements OnFailureListener {
  public final CancellableContinuation<LocationResponse> continuation;
  
  @Override
  public final void onFailure(@NotNull Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The wrapped exception is thrown at the suspension point in the coroutine that is waiting.
    continuation.resumeWith(ResultKt.createFailure(new LocationFetchException(it)));
  }
  
  public LastLocationFailureListener(CancellableContinuation<? super LocationResponse> continuation) {
    // The unchecked cast only narrows the generic type so resumeWith accepts a LocationResponse
    // result.
    this.continuation = (CancellableContinuation<LocationResponse>) continuation;
  }
}
