package app.remoteconfig2;

import org.jetbrains.annotations.NotNull;

/**
 * FirebaseRemoteConfigSource implements this and returns an empty string for keys without any
 * value.
 */
public interface RemoteConfigSource {
  /**
   * Returns the remote config value for the key as a string.
   */
  @NotNull
  String getString(@NotNull String key);
}
