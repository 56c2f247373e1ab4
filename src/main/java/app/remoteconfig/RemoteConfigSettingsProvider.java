package app.remoteconfig;

import a0.d.f.b0.o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Each get() builds settings from a fresh builder with nothing set on it.
 */
public final class RemoteConfigSettingsProvider implements d0.b.c_2 {
   public final RemoteConfigModule module;

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      o.b builder = new o.b();
      Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
      o settings = new o(builder, null);
      Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
      return settings;
   }

   public RemoteConfigSettingsProvider(RemoteConfigModule module) {
      this.module = module;
   }
}
