/*
 * Wires SyriTixViewModel construction to three injected providers. Each provider is read only when
 * get runs, so every call yields an independent view model.
 */
package saved.activities;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;

/**
 * Provider that builds a new SyriTixViewModel on every get. Arguments follow constructor
 * order: use case, resources, failure mapper.
 */
public final class SyriTixViewModelFactory implements Provider {
    /**
     * Supplies the use case the view model loads saved items from.
     */
    public final Provider<SyriTixUseCase2> useCaseProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;

    public SyriTixViewModelFactory(Provider<SyriTixUseCase2> provider, Provider<ResourceProvider> provider2, Provider<FailureMessageMapper> provider3) {
        this.useCaseProvider = provider;
        this.resourceRepositoryProvider = provider2;
        this.failureRecognizerProvider = provider3;
    }

    @Override
    public SyriTixViewModel get() {
        return new SyriTixViewModel(this.useCaseProvider.get(), this.resourceRepositoryProvider.get(), this.failureRecognizerProvider.get());
    }
}
