/*
 * Provider that creates a new SharedPreferencesStore for the module's application under the name
 * SETTINGS on each get().
 */
package app.di;

import app.preferences.store.SharedPreferencesStore;

import javax.inject.Provider;

public final class SettingsPreferencesFactory implements Provider {

  @Override
  public Object get() {
    return new SharedPreferencesStore(this.module.application, "SETTINGS");
  }

  public SettingsPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  public final ApplicationModule module;
}
