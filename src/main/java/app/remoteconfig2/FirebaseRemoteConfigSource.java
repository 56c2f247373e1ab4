/*
 * Reads string values from Firebase Remote Config for the RemoteConfigSource interface, using a
 * FirebaseRemoteConfig injected once at construction. Each getString looks the key up afresh, so
 * it sees whatever values are active in that config instance at call time.
 */
package app.remoteconfig2;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import javax.inject.Inject;

public final class FirebaseRemoteConfigSource implements RemoteConfigSource {
  @NotNull
  public final FirebaseRemoteConfig remoteConfig;

  @Override
  public @NotNull String getString(@NotNull String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    FirebaseRemoteConfig $this$get = remoteConfig;
    Intrinsics.checkParameterIsNotNull($this$get, "$this$get");
    Intrinsics.checkParameterIsNotNull(key, "key");
    FirebaseRemoteConfigValue value = $this$get.getValue(key);
    Intrinsics.checkExpressionValueIsNotNull(value, "this.getValue(key)");
    String it;
    // VALUE_SOURCE_STATIC means the key has neither a fetched nor an in-app default value; such
    // keys return an empty string instead of being converted.
    if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
      it = "";
    } else {
      it = value.asString();
      // A null conversion result throws IllegalArgumentException rather than returning null, which
      // keeps the non-null contract.
      if (it == null) {
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
      }
    }
    Intrinsics.checkNotNullExpressionValue(it, "remoteConfig[key].asString()");
    return it;
  }

  @Inject
  public FirebaseRemoteConfigSource(@NotNull FirebaseRemoteConfig remoteConfig) {
    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
    this.remoteConfig = remoteConfig;
  }
}
