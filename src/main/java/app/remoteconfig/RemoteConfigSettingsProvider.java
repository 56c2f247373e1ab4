/*
 * Returns remote config settings built from an untouched FirebaseRemoteConfigSettings.Builder, so
 * every setting keeps the library default; a new settings object is built on each get().
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import javax.inject.Provider;

public final class RemoteConfigSettingsProvider implements Provider {
   public final RemoteConfigModule module;

   @Override
   public Object get() {
      // The module is only null-checked; nothing is read from it.
      Objects.requireNonNull(this.module);
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
      Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
      FirebaseRemoteConfigSettings settings = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
      return settings;
   }

   public RemoteConfigSettingsProvider(RemoteConfigModule module) {
      this.module = module;
   }
}
