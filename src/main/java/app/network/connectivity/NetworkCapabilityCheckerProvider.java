package app.network.connectivity;

import android.net.ConnectivityManager;

/**
 * Builds a new checker on every get(), pulling the ConnectivityManager from the wrapped provider
 * each time.
 */
public final class NetworkCapabilityCheckerProvider implements d0.b.c_2 {
   public final d0.b.c_2<ConnectivityManager> provider;

   @Override
   public Object get() {
      return new NetworkCapabilityChecker((ConnectivityManager)this.provider.get());
   }

   public NetworkCapabilityCheckerProvider(d0.b.c_2<ConnectivityManager> connectivityManagerProvider) {
      this.provider = connectivityManagerProvider;
   }
}
