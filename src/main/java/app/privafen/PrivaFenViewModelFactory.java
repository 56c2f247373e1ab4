/*
 * Provider that assembles a PrivaFenListViewModel from five other providers. Each build calls
 * get() once on each provider, in the order of the view model's constructor parameters, so it
 * takes fresh values or shared ones as those providers decide.
 */
package app.privafen;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.marketing.UpdateMarketingPreferences;
import app.interactor.rss.PrivaFenItemsUseCase;

/**
 * Each get() builds a new PrivaFenListViewModel.
 */
public final class PrivaFenViewModelFactory implements Provider {
    public final Provider<PrivaFenItemsUseCase> fetcherProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    /**
     * Field names don't follow the types they supply: handlerProvider yields
     * UpdateMarketingPreferences and preferencesProvider yields FailureMessageMapper.
     */
    public final Provider<UpdateMarketingPreferences> handlerProvider;
    public final Provider<FailureMessageMapper> preferencesProvider;
    public final Provider<PrivaFenDependencies> dependenciesProvider;

    public PrivaFenViewModelFactory(Provider<PrivaFenItemsUseCase> fetcherProvider,
                                       Provider<ResourceProvider> resourceRepositoryProvider,
                                       Provider<UpdateMarketingPreferences> handlerProvider,
                                       Provider<FailureMessageMapper> preferencesProvider,
                                       Provider<PrivaFenDependencies> dependenciesProvider) {
        this.fetcherProvider = fetcherProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.preferencesProvider = preferencesProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override public Object get() {
        // All five argument types differ, so putting them in the wrong order fails to compile
        // rather than wiring the wrong dependency.
        return new PrivaFenListViewModel(this.fetcherProvider.get(), this.resourceRepositoryProvider.get(),
                                            this.handlerProvider.get(), this.preferencesProvider.get(),
                                            this.dependenciesProvider.get());
    }
}
