/*
 * Provider that builds a new UploadImageUseCase per get() from a PostImageUseCase and a
 * LinkPhotoUseCase, pulling both from their providers at that call in this argument order.
 */
package app.media.interactor;

import javax.inject.Provider;

public final class MediaLikesInteractorFactory implements Provider {
    public final Provider<PostImageUseCase> repositoryProvider;
    public final Provider<LinkPhotoUseCase> helperProvider;

    @Override
    public Object get() {
        return new UploadImageUseCase(this.repositoryProvider.get(), this.helperProvider.get());
    }

    public MediaLikesInteractorFactory(Provider<PostImageUseCase> provider, Provider<LinkPhotoUseCase> provider2) {
        this.repositoryProvider = provider;
        this.helperProvider = provider2;
    }
}
