/*
 * Provider that builds a new PostImageUseCase per get() from a MediaUploader and a
 * MediaResponseMapper, each taken from its provider at call time, so every PostImageUseCase gets
 * whatever instances those providers hand out.
 */
package app.media.interactor;

import javax.inject.Provider;

import app.media.upload.MediaUploader;

public final class MediaLikesRepositoryFactory implements Provider {
    public final Provider<MediaUploader> clientProvider;
    public final Provider<MediaResponseMapper> mapperProvider;

    public MediaLikesRepositoryFactory(Provider<MediaUploader> provider, Provider<MediaResponseMapper> provider2) {
        this.clientProvider = provider;
        this.mapperProvider = provider2;
    }

    @Override
    public Object get() {
        return new PostImageUseCase(this.clientProvider.get(), this.mapperProvider.get());
    }
}
