/*
 * Injectable holder that exposes a fused location client through one public field.
 */
package app.location.metadata;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationClientWrapper {
  /**
   * The same client is used by the update callback and the removal lambda to unregister
   * themselves.
   */
  @NotNull
  public final FusedLocationProviderClient client;
  
  @Inject
  public LocationClientWrapper(@NotNull FusedLocationProviderClient client) {
    super();
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
  }
}
