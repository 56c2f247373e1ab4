/*
 * Creates a new SharedPreferencesStore on the application under the name "GLOBALS" on each call.
 */
package app.di;

import javax.inject.Provider;

import app.preferences.store.SharedPreferencesStore;

public final class GlobalsStoreFactory implements Provider<SharedPreferencesStore> {
  public final ApplicationModule module;

  public GlobalsStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesStore get() {
    // LocationStoreFactory builds the same store type under "LOCATION"; only the name string
    // differs.
    return new SharedPreferencesStore(module.application, "GLOBALS");
  }
}
