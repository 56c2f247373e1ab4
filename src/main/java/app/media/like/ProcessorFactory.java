package app.media.like;

import app.media.interactor.MediaLikesApiClient;

/**
 * Each get() builds a new LikePhotoUseCase; no instance is kept between calls.
 */
public final class ProcessorFactory implements d0.b.c_2 {
    public final d0.b.c_2<MediaLikesApiClient> apiClientProvider;

    public ProcessorFactory(d0.b.c_2<MediaLikesApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override // d0.b.c_2
    public Object get() {
        // The client is read from the provider at call time, not at construction.
        return new LikePhotoUseCase(this.apiClientProvider.get());
    }
}
