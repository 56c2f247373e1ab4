package app.location.metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.location.LocationFetchException;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Wraps any task exception in LocationFetchException, so callers deal with one exception type for
 * fetch failures.
 */
public final class LastLocationFailureListener implements a0.d.a.e.m.d {
  public final f0.b.m_2<LocationResponse> continuation;
  
  @Override
  public final void b(@NotNull Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    continuation.resumeWith(c0.d.a.a.y(new LocationFetchException(it)));
  }
  
  public LastLocationFailureListener(f0.b.m_2<? super LocationResponse> continuation) {
    this.continuation = (f0.b.m_2<LocationResponse>) continuation;
  }
}
