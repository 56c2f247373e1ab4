/*
 * Provider that builds a new ExploreHeaderImageProvider per get(), giving it a
 * GetStaticMediaUseCase fetched from the injected provider at that call.
 */
package app.media.interactor;

import app.media.params.GetStaticMediaUseCase;

import javax.inject.Provider;

public final class LikesRepositoryFactory implements Provider {
    public final Provider<GetStaticMediaUseCase> apiProvider;

    public LikesRepositoryFactory(Provider<GetStaticMediaUseCase> provider) {
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        return new ExploreHeaderImageProvider(this.apiProvider.get());
    }
}
