package app.network.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

/**
 * Checks whether network capabilities report a Wi-Fi style transport. Starting from the given
 * API level it checks LoWPAN (API 27+), then Wi-Fi Aware (API 26), then plain Wi-Fi.
 */
@Singleton
public final class NetworkCapabilityChecker {
  /**
   * Non-null; the constructor checks it before storing.
   */
  @NotNull
  public final ConnectivityManager connectivityManager;

  @Inject
  public NetworkCapabilityChecker(@NotNull ConnectivityManager connectivityManager) {
    Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
    this.connectivityManager = connectivityManager;
  }

  /**
   * Walks down from API level sn, one level per call. Example: sn = 28 checks LoWPAN at 28 and 27,
   * Wi-Fi Aware at 26, then Wi-Fi at 25. Any match stops the walk.
   */
  @RequiresApi
  public final boolean supportsTransport(NetworkCapabilities actNwk, int sn) {
    if (sn >= Build.VERSION_CODES.O_MR1) {
      return actNwk.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) ||
          supportsTransport(actNwk, sn - 1);
    }
    // Base case, so every sn ends here. Any sn below 26 checks only plain Wi-Fi.
    if (sn < Build.VERSION_CODES.O) {
      return actNwk.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
    return actNwk.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ||
        supportsTransport(actNwk, sn - 1);
  }
}
