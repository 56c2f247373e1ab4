/*
 * Stateless Dagger module exposed as a single shared INSTANCE; ThreeProvider takes it as its
 * module.
 */
package app.di;

import dagger.Module;

@Module
public final class ConstantsModule {

  public static final ConstantsModule INSTANCE = new ConstantsModule();
}
