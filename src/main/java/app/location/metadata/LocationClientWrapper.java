package app.location.metadata;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the client so that LocationUpdateCallback and RemoveLocationListenerLambda can unregister
 * callbacks from it.
 */
public final class LocationClientWrapper {
  @NotNull
  public final a0.d.a.e.h.b client;
  
  @Inject
  public LocationClientWrapper(@NotNull a0.d.a.e.h.b client) {
    super();
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
  }
}
