/*
 * Builds a new HomeViewModel on each get call, taking the use case from the injected provider at
 * that moment rather than when the factory is created.
 */
package app.miratro.detail;

import javax.inject.Provider;

import app.places.metadata.GetPlacesNearbyMiraTroUseCase;

public final class HomeViewModelFactory implements Provider {
    public final Provider<GetPlacesNearbyMiraTroUseCase> viewModelProvider;

    @Override
    public Object get() {
        return new HomeViewModel(viewModelProvider.get());
    }

    public HomeViewModelFactory(Provider<GetPlacesNearbyMiraTroUseCase> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }
}
