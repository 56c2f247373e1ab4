/*
 * Provider that builds a new NetworkCapabilityChecker on each get call, taking the
 * ConnectivityManager from the wrapped provider.
 */
package app.network.connectivity;

import android.net.ConnectivityManager;
import javax.inject.Provider;

public final class NetworkCapabilityCheckerProvider implements Provider {
   public final Provider<ConnectivityManager> provider;

   @Override
   public Object get() {
      return new NetworkCapabilityChecker((ConnectivityManager)this.provider.get());
   }

   public NetworkCapabilityCheckerProvider(Provider<ConnectivityManager> connectivityManagerProvider) {
      this.provider = connectivityManagerProvider;
   }
}
