/*
 * Dagger module holding the GetoutsideApp it is built with; SettingsPreferencesFactory reads that
 * application to create its store. The constructor rejects a null application.
 */
package app.di;

import dagger.Module;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.GetoutsideApp;

@Module
public final class ApplicationModule {
  @NotNull
  public final GetoutsideApp application;

  public ApplicationModule(@NotNull GetoutsideApp application) {
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }
}
