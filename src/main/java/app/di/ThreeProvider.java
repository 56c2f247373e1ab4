/*
 * Provider that returns the boxed Integer 3 on each get() after checking that its ConstantsModule
 * is non-null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ThreeProvider implements Provider {

  @Override
  public Object get() {
    ConstantsModule constantsModule = this.module;
    Objects.requireNonNull(constantsModule);
    return 3;
  }

  public ThreeProvider(ConstantsModule module) {
    this.module = module;
  }

  public final ConstantsModule module;
}
