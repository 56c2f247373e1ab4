package app.activitydetail.photos.addphoto;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.PhotoMetadataProvider;
import app.media.interactor.UploadImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;

/**
 * Builds a new PhotoUploader on every get() call. Nothing is cached, so each call reads all six
 * providers again.
 */
public final class PhotoUploaderFactory implements d0.b.c_2 {

    public final d0.b.c_2<UploadImageUseCase> uploadImageUseCaseProvider;
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
    public final d0.b.c_2<MediaValidator> mediaValidatorProvider;
    public final d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider;
    public final d0.b.c_2<PhotoMetadataProvider> photoMetadataProvider;
    public final d0.b.c_2<FailureMessageMapper> failureRecognizerProvider;

    @Override
    public Object get() {
        // Arguments must stay in the same order as the PhotoUploader constructor parameters. Two
        // of them share the ResourceProvider/FailureMessageMapper-style service types and are easy
        // to swap.
        return new PhotoUploader(
                uploadImageUseCaseProvider.get(),
                resourceRepositoryProvider.get(),
                mediaValidatorProvider.get(),
                mediaValidatorConfigProvider.get(),
                photoMetadataProvider.get(),
                failureRecognizerProvider.get()
        );
    }

    /**
     * Providers are only stored here. None of them is read until get() is called.
     */
    public PhotoUploaderFactory(
            d0.b.c_2<UploadImageUseCase> uploadImageUseCaseProvider,
            d0.b.c_2<ResourceProvider> resourceRepositoryProvider,
            d0.b.c_2<MediaValidator> mediaValidatorProvider,
            d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider,
            d0.b.c_2<PhotoMetadataProvider> photoMetadataProvider,
            d0.b.c_2<FailureMessageMapper> failureRecognizerProvider) {
        this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
        this.photoMetadataProvider = photoMetadataProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
    }
}
