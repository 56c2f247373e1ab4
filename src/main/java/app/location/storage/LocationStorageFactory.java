/*
 * Provider that wraps the PreferenceStore, taken fresh on every get call, in a new
 * LocationStorageImpl.
 */
package app.location.storage;

import app.preferences.store.PreferenceStore;
import javax.inject.Provider;

public final class LocationStorageFactory implements Provider {
  public final Provider<PreferenceStore> preferencesRepositoryProvider;

  public LocationStorageFactory(Provider<PreferenceStore> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Object get() {
    return new LocationStorageImpl(preferencesRepositoryProvider.get());
  }
}
