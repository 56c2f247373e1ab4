package app.location.metadata;

import app.task.impl.f0_2;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class LastLocationFetcher {
  @NotNull
  public final a0.d.a.e.h.b locationClient;
  
  /**
   * Suspends until the last-location task finishes. Success resumes with a LocationResponse, a
   * null location with NullableLocationException, and a task failure with LocationFetchException.
   */
  @Nullable
  public final Object fetchLastLocation(@NotNull Continuation<? super LocationResponse> continuation) {
    f0.b.n cancellable = new f0.b.n<>(c0.d.a.a.T(continuation), 1);
    cancellable.x();
    a0.d.a.e.m.h task = locationClient.c(0, new a0.d.a.e.h.v());
    LastLocationSuccessListener lastLocationSuccessListener = new LastLocationSuccessListener<>(cancellable);
    // The task returned by the client must be an f0_2; any other type throws ClassCastException.
    f0_2 taskImpl = (f0_2) task;
    Objects.requireNonNull(taskImpl);
    Executor executor = a0.d.a.e.m.j.a;
    // Both listeners resume the same cancellable, so either outcome ends the wait.
    taskImpl.i(executor, lastLocationSuccessListener);
    taskImpl.f(executor, new LastLocationFailureListener(cancellable));
    // The value may be COROUTINE_SUSPENDED, which is returned unchanged so the caller suspends.
    Object object = cancellable.w();
    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) Intrinsics.checkNotNullParameter(continuation, "frame");
    return object;
  }
  
  @Inject
  public LastLocationFetcher(@NotNull a0.d.a.e.h.b client) {
    super();
    Intrinsics.checkNotNullParameter(client, "client");
    this.locationClient = client;
  }
}
