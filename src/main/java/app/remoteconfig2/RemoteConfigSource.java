package app.remoteconfig2;

import j0.d.a.f;

/**
 * FirebaseRemoteConfigSource implements this and returns an empty string for keys without any
 * value.
 */
public interface RemoteConfigSource {
  /**
   * Returns the remote config value for the key as a string.
   */
  @f
  String getString(@f String key);
}
