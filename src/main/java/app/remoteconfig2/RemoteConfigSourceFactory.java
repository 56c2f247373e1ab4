package app.remoteconfig2;

import a0.d.f.b0.j;

public final class RemoteConfigSourceFactory implements d0.b.c_2 {

  public final d0.b.c_2<j> remoteConfigProvider;

  @Override
  public Object get() {
    // Each call wraps the provided remote config in a new FirebaseRemoteConfigSource.
    return new FirebaseRemoteConfigSource(remoteConfigProvider.get());
  }

  public RemoteConfigSourceFactory(d0.b.c_2<j> remoteConfigProvider) {this.remoteConfigProvider = remoteConfigProvider;
  }
}
