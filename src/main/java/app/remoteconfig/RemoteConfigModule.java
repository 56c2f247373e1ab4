/*
 * Dagger module with one shared instance, which the providers in this package take as a
 * constructor argument.
 */
package app.remoteconfig;

import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public final class RemoteConfigModule {
   @NotNull
   public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();
}
