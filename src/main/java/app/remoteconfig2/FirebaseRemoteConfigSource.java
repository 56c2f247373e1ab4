package app.remoteconfig2;

import kotlin.jvm.internal.Intrinsics;

import a0.d.f.b0.j;
import a0.d.f.b0.t.l;
import a0.d.f.b0.t.n;
import a0.d.f.b0.t.q;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;

public final class FirebaseRemoteConfigSource implements RemoteConfigSource {
  @NotNull
  public final j remoteConfig;

  /**
   * Looks up the active value first, then the default; with neither, logs a warning and returns an
   * empty string rather than null.
   */
  @Override
  public @NotNull String getString(@NotNull String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    j $this$get = remoteConfig;
    Intrinsics.checkParameterIsNotNull($this$get, "$this$get");
    Intrinsics.checkParameterIsNotNull(key, "key");
    n handler = $this$get.g;
    l activeConfigs = n.a(handler.c);
    String defaultString = null;
    String activeString;
    if (activeConfigs != null) {
      try {
        // A JSONException here counts as no active value, so the lookup falls through to the
        // defaults.
        activeString = activeConfigs.c.getString(key);
      } catch (JSONException e) {
        activeString = null;
      }
    } else {
      activeString = null;
    }
    q value;
    if (activeString != null) {
      l configs = n.a(handler.c);
      if (configs != null) {
        // Notify the listeners that an active value was read
        synchronized (handler.a) {
          for (a0.d.a.e.d.t.b listener : handler.a) {
            handler.b.execute(() -> listener.a(key, configs));
          }
        }
      }
      value = new q(activeString, 2);
    } else {
      l defaults = n.a(handler.d);
      if (defaults != null) {
        try {
          defaultString = defaults.c.getString(key);
        } catch (JSONException e) {
          // no default value for this key
        }
      }
      if (defaultString != null) {
        value = new q(defaultString, 1);
      } else {
        Log.w("FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.",
                "FirebaseRemoteConfigValue", key));
        value = new q("", 0);
      }
    }
    Intrinsics.checkExpressionValueIsNotNull(value, "this.getValue(key)");
    String it;
    // A value built in the no-value branch reads as an empty string; any other value with null
    // text throws IllegalArgumentException.
    if (value.b == 0) {
      it = "";
    } else {
      it = value.a;
      if (it == null) {
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
      }
    }
    Intrinsics.checkNotNullExpressionValue(it, "remoteConfig[key].asString()");
    return it;
  }

  @d0.b.a
  public FirebaseRemoteConfigSource(@NotNull j remoteConfig) {
    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
    this.remoteConfig = remoteConfig;
  }
}
