package app.location.storage;

import app.preferences.store.PreferenceStore;

public final class LocationStorageFactory implements d0.b.c_2 {
  public final d0.b.c_2<PreferenceStore> preferencesRepositoryProvider;

  public LocationStorageFactory(d0.b.c_2<PreferenceStore> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Object get() {
    // A new storage per call; only the preference store comes from the provider, the Gson is built
    // by the instance.
    return new LocationStorageImpl(preferencesRepositoryProvider.get());
  }
}
