package app.media.like;

import app.media.interactor.MediaLikesApiClient;

/**
 * Each get() builds a new DeleteLikeUseCase; no instance is kept between calls.
 */
public final class RepositoryFactory implements d0.b.c_2 {
    public final d0.b.c_2<MediaLikesApiClient> apiClientProvider;

    public RepositoryFactory(d0.b.c_2<MediaLikesApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override // d0.b.c_2
    public Object get() {
        // The client is read from the provider at call time, not at construction.
        return new DeleteLikeUseCase(this.apiClientProvider.get());
    }
}
