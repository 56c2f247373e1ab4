package app.remoteconfig;

import a0.d.f.b0.o;
import a0.d.f.b0.p;
import a0.d.f.b0.t.l;
import a0.d.f.b0.t.m_2;
import a0.d.f.g;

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

/**
 * Builds the FirebaseRemoteConfig instance: settings are handed over first, then the given
 * defaults, then a fetch chain is started.
 */
public final class FirebaseRemoteConfigProvider implements d0.b.c_2 {
   public final RemoteConfigModule module;
   public final d0.b.c_2<o> settingsProvider;
   public final d0.b.c_2<ExploreBannerConfig> defaultsProvider;

   @Override
   public Object get() {
      RemoteConfigModule module = this.module;
      o settings = this.settingsProvider.get();
      ExploreBannerConfig defaults = this.defaultsProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(settings, "settings");
      Intrinsics.checkNotNullParameter(defaults, "firebaseRemoteConfigDefaults");
      g firebaseApp = g.b();
      firebaseApp.a();
      a0.d.f.b0.j remoteConfig = firebaseApp.g_2.a(p.class).c();
      Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
      // Settings are passed before defaults are installed and before the fetch starts; keep this
      // order.
      a0.d.a.e.d.j.c(remoteConfig.b, new a0.d.f.b0.a(remoteConfig, settings));
      Map<String, Object> defaultValues = defaults.defaults;
      HashMap stringDefaults = new HashMap<>();

      // Byte array defaults are stored as strings, everything else through toString()
      for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
         Object value = entry.getValue();
         boolean isBytes = value instanceof byte[];
         String key = entry.getKey();
         if (isBytes) {
            // Byte values become a String decoded with the platform default charset.
            stringDefaults.put(key, new String((byte[]) value));
         } else {
            // A null value throws here, so the defaults map must not hold null values.
            stringDefaults.put(key, value.toString());
         }
      }

      l defaultsContainer = null;
      try {
         Date defaultFetchTime = l.a;
         new JSONObject();
         Date fetchTime = l.a;
         JSONArray jsonArray = new JSONArray();
         JSONObject jsonObject = new JSONObject();
         JSONObject configs = new JSONObject(stringDefaults);
         defaultsContainer = new l(configs, fetchTime, jsonArray, jsonObject);
      } catch (JSONException e) {
         Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
         a0.d.a.e.d.j.x(null);
      }

      if (defaultsContainer != null) {
         remoteConfig.e.c(defaultsContainer).s(a0.d.f.b0.c_2.a);
      }

      m_2 fetcher = remoteConfig.f;
      long minimumFetchInterval = fetcher.i.c.getLong("minimum_fetch_interval_in_seconds", m_2.a_4);
      // Started last, after settings and defaults; its final step is
      // RemoteConfigActivatedListener.INSTANCE, and the instance is returned from this method
      // either way.
      fetcher.g.b().l(fetcher.e, new a0.d.f.b0.t.d(fetcher, minimumFetchInterval)).s(a0.d.f.b0.b.a).t(remoteConfig.b, new a0.d.f.b0.d(remoteConfig)).b(RemoteConfigActivatedListener.INSTANCE);
      return remoteConfig;
   }

   public FirebaseRemoteConfigProvider(RemoteConfigModule module, d0.b.c_2<o> settingsProvider, d0.b.c_2<ExploreBannerConfig> defaultsProvider) {
      this.module = module;
      this.settingsProvider = settingsProvider;
      this.defaultsProvider = defaultsProvider;
   }
}
