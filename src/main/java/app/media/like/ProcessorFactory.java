/*
 * Supplies a new LikePhotoUseCase on each get() call. It asks the injected provider for the API
 * client each time rather than holding one client.
 */
package app.media.like;

import app.media.interactor.MediaLikesApiClient;
import javax.inject.Provider;

public final class ProcessorFactory implements Provider {
    public final Provider<MediaLikesApiClient> apiClientProvider;

    public ProcessorFactory(Provider<MediaLikesApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override // d0.b.c_2
    public Object get() {
        return new LikePhotoUseCase(this.apiClientProvider.get());
    }
}
