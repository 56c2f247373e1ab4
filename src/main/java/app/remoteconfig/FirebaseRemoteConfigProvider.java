/*
 * Builds the Firebase Remote Config object: it applies the settings, turns the defaults map into
 * string values, registers them and starts a fetch-and-activate whose completion is only logged.
 * The returned object is the library's shared getInstance() one, so each get() reconfigures and
 * refetches that same object. The settings and defaults calls are asynchronous and not awaited, so
 * the object is returned before they finish.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.util.Log;

import app.explore.config.ExploreBannerConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Provider;

public final class FirebaseRemoteConfigProvider implements Provider {
   public final RemoteConfigModule module;
   public final Provider<FirebaseRemoteConfigSettings> settingsProvider;
   public final Provider<ExploreBannerConfig> defaultsProvider;

   @Override
   public Object get() {
      RemoteConfigModule module = this.module;
      FirebaseRemoteConfigSettings settings = this.settingsProvider.get();
      ExploreBannerConfig defaults = this.defaultsProvider.get();
      // The module is only null-checked; none of its state is used.
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(settings, "settings");
      Intrinsics.checkNotNullParameter(defaults, "firebaseRemoteConfigDefaults");
      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
      remoteConfig.setConfigSettingsAsync(settings);
      Map<String, Object> defaultValues = defaults.settings;
      HashMap stringDefaults = new HashMap<>();

      // Byte array defaults are stored as strings, everything else through toString()
      for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
         Object value = entry.getValue();
         boolean isBytes = value instanceof byte[];
         String key = entry.getKey();
         if (isBytes) {
            stringDefaults.put(key, new String((byte[]) value));
         } else {
            stringDefaults.put(key, value.toString());
         }
      }

      remoteConfig.setDefaultsAsync(stringDefaults);

      // Completion, success or failure alike, only triggers a debug log.
      remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigActivatedListener.INSTANCE);
      return remoteConfig;
   }

   public FirebaseRemoteConfigProvider(RemoteConfigModule module, Provider<FirebaseRemoteConfigSettings> settingsProvider, Provider<ExploreBannerConfig> defaultsProvider) {
      this.module = module;
      this.settingsProvider = settingsProvider;
      this.defaultsProvider = defaultsProvider;
   }
}
