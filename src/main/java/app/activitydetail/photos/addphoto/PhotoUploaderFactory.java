/*
 * Provider that builds a fresh PhotoUploader on each get call, pulling one instance from each of
 * six dependency providers in the order the uploader's constructor takes them. The six providers
 * are fixed at construction and only read afterwards.
 */
package app.activitydetail.photos.addphoto;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.PhotoMetadataProvider;
import app.media.interactor.UploadImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so callers receive Object from get and must cast to
 * PhotoUploader.
 */
public final class PhotoUploaderFactory implements Provider {

    public final Provider<UploadImageUseCase> uploadImageUseCaseProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<MediaValidator> mediaValidatorProvider;
    public final Provider<MediaValidatorConfig> mediaValidatorConfigProvider;
    public final Provider<PhotoMetadataProvider> photoMetadataProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;

    @Override
    public Object get() {
        // Each call creates a new uploader and calls get on every provider once; whether those
        // dependencies are shared or new depends on each provider's own scoping.
        return new PhotoUploader(
                uploadImageUseCaseProvider.get(),
                resourceRepositoryProvider.get(),
                mediaValidatorProvider.get(),
                mediaValidatorConfigProvider.get(),
                photoMetadataProvider.get(),
                failureRecognizerProvider.get()
        );
    }

    public PhotoUploaderFactory(
            Provider<UploadImageUseCase> uploadImageUseCaseProvider,
            Provider<ResourceProvider> resourceRepositoryProvider,
            Provider<MediaValidator> mediaValidatorProvider,
            Provider<MediaValidatorConfig> mediaValidatorConfigProvider,
            Provider<PhotoMetadataProvider> photoMetadataProvider,
            Provider<FailureMessageMapper> failureRecognizerProvider) {
        // Providers are stored without null checks, so a null provider fails only when get is
        // first called.
        this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
        this.photoMetadataProvider = photoMetadataProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
    }
}
