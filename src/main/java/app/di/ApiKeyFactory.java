/*
 * Provider that returns a fixed string constant as the API key after checking that its module is
 * non-null; nothing is read from the module.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiKeyFactory implements Provider {

  @Override
  public Object get() {
    ApplicationModule applicationModule = this.module;
    Objects.requireNonNull(applicationModule);
    return "YOUR_API_KEY";
  }

  public ApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  public final ApplicationModule module;
}
