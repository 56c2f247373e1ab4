/*
 * Provider that builds a fresh LocationSearchViewModel on every get call; INSTANCE is a shared
 * instance of the provider.
 */
package app.locationsearch;

import javax.inject.Provider;

public final class LocationSearchViewModelFactory implements Provider {
    public static final LocationSearchViewModelFactory INSTANCE = new LocationSearchViewModelFactory();

    @Override
    public Object get() {
        return new LocationSearchViewModel();
    }
}
