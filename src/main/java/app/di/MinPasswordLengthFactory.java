/*
 * Provider that wraps the Integer from its integer provider in a new PasswordValidator on each
 * get(). The value is unboxed through Number, so a null from the provider throws before the module
 * check runs.
 */
package app.di;

import app.login.PasswordValidator;

import java.util.Objects;

import javax.inject.Provider;

public final class MinPasswordLengthFactory implements Provider {

  @Override
  public Object get() {
    ApplicationModule applicationModule = this.module;
    int intValue = ((Number) this.integerProvider.get()).intValue();
    Objects.requireNonNull(applicationModule);
    return new PasswordValidator(intValue);
  }

  public MinPasswordLengthFactory(ApplicationModule module, Provider<Integer> integerProvider) {
    this.module = module;
    this.integerProvider = integerProvider;
  }

  public final Provider<Integer> integerProvider;
  public final ApplicationModule module;
}
