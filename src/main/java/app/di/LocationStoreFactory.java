/*
 * Creates a new SharedPreferencesStore on the application under the name "LOCATION" on each call.
 */
package app.di;

import javax.inject.Provider;

import app.preferences.store.SharedPreferencesStore;

public final class LocationStoreFactory implements Provider<SharedPreferencesStore> {
    public final ApplicationModule module;

    public LocationStoreFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferencesStore get() {
        // Uses the application, not an injected context, so the store is tied to the application's
        // lifetime.
        return new SharedPreferencesStore(module.application, "LOCATION");
    }
}
