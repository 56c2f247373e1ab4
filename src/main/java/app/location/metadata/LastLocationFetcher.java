/*
 * Suspends a coroutine until the fused location client's last-known-location task finishes,
 * bridging Play services Task callbacks into a cancellable continuation. One success listener and
 * one failure listener, both run on the main thread, resume that same continuation with either a
 * LocationResponse or an exception.
 */
package app.location.metadata;

import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LastLocationFetcher {
  @NotNull
  public final FusedLocationProviderClient locationClient;
  
  @Nullable
  public final Object fetchLastLocation(@NotNull Continuation<? super LocationResponse> continuation) {
    // The caller's continuation is intercepted first, so the later resumption is dispatched
    // through the coroutine's own dispatcher rather than run inline on the main thread.
    CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
    // Must run before the continuation is handed to the listeners, so that cancelling the caller's
    // job is observed while waiting.
    cancellable.initCancellability();
    Task task = locationClient.getLastLocation();
    LastLocationSuccessListener lastLocationSuccessListener = new LastLocationSuccessListener<>(cancellable);
    Task taskImpl = (Task) task;
    Objects.requireNonNull(taskImpl);
    Executor executor = TaskExecutors.MAIN_THREAD;
    // Listeners run on the main thread executor; whichever fires resumes the continuation.
    taskImpl.addOnSuccessListener(executor, lastLocationSuccessListener);
    taskImpl.addOnFailureListener(executor, new LastLocationFailureListener(cancellable));
    // Returns COROUTINE_SUSPENDED while the task is pending; if a listener already resumed it,
    // returns the value or throws the stored exception.
    Object object = cancellable.getResult();
    // When suspended, the marker itself is returned to the caller, and the result arrives later
    // through a listener.
    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) Intrinsics.checkNotNullParameter(continuation, "frame");
    return object;
  }
  
  @Inject
  public LastLocationFetcher(@NotNull FusedLocationProviderClient client) {
    super();
    Intrinsics.checkNotNullParameter(client, "client");
    this.locationClient = client;
  }
}
