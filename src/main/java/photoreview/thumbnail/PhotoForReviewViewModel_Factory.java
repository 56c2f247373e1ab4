/*
 * Injection provider that builds a new PhotoForReviewViewModel on every get(). It pulls each of
 * the six dependencies from its own provider at that moment. Because it holds providers rather
 * than instances, the graph decides whether each dependency is shared or created per call.
 */
package photoreview.thumbnail;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.PhotoMetadataProvider;
import app.media.interactor.PostImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;

import javax.inject.Provider;

/*
    Creates the View Model from its providers.
 */
public final class PhotoForReviewViewModel_Factory implements Provider {
    public final Provider<PostImageUseCase> imageUseCaseProvider;
    public final Provider<MediaValidatorConfig> mediaValidatorConfigProvider;
    public final Provider<MediaValidator> mediaValidatorProvider;
    public final Provider<PhotoMetadataProvider> photoMetadataProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;

    @Override
    public java.lang.Object get() {
        // The arguments must follow the view model's constructor order: use case, resources,
        // validator, validator config, metadata, failure mapper. This differs from the order of
        // the fields above; the parameter types differ, so a swapped argument fails to compile.
        return new PhotoForReviewViewModel(imageUseCaseProvider.get(), resourceRepositoryProvider.get(), mediaValidatorProvider.get(), mediaValidatorConfigProvider.get(), photoMetadataProvider.get(), failureRecognizerProvider.get());
    }

    public PhotoForReviewViewModel_Factory(Provider<PostImageUseCase> imageUseCaseProvider, Provider<ResourceProvider> resourceRepositoryProvider, Provider<MediaValidator> mediaValidatorProvider, Provider<MediaValidatorConfig> mediaValidatorConfigProvider, Provider<PhotoMetadataProvider> photoMetadataProvider, Provider<FailureMessageMapper> failureRecognizerProvider) {
        this.imageUseCaseProvider = imageUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
        this.photoMetadataProvider = photoMetadataProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
    }
}
