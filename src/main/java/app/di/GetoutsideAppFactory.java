/*
 * Provides the application object held by ApplicationModule.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import uk.co.norralio.getoutside.core.GetoutsideApp;

public final class GetoutsideAppFactory implements Provider<GetoutsideApp> {
  public final ApplicationModule module;

  public GetoutsideAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetoutsideApp get() {
    GetoutsideApp application = module.application;
    // A null application field fails at injection time with this message, not later at use.
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
