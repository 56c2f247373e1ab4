/*
 * Provider that wraps the FirebaseRemoteConfig from its own provider in a new
 * FirebaseRemoteConfigSource on every get call, exposing it as Object through the raw Provider
 * type.
 */
package app.remoteconfig2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;

public final class RemoteConfigSourceFactory implements Provider {

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  @Override
  public Object get() {
    return new FirebaseRemoteConfigSource(remoteConfigProvider.get());
  }

  public RemoteConfigSourceFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {this.remoteConfigProvider = remoteConfigProvider;
  }
}
