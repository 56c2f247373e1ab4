/*
 * Stateless Dagger module exposed as a single INSTANCE; AppPreferencesFactory and
 * FirebaseAnalyticsFactory take it as their module.
 */
package app.di;

import dagger.Module;

@Module
public final class MainModule {

  public static final MainModule INSTANCE = new MainModule();
}
