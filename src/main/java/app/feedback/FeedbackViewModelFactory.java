/*
 * Builds a FeedbackViewModel on demand from five injected providers, one per constructor
 * dependency. Each call to get asks every provider for a value and passes the results straight to
 * the constructor, so no view model is cached here. Whether dependencies are shared between calls
 * depends on how each provider is scoped.
 */
package app.feedback;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.feedback.upload.UploadFeedbackUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Provider {
    
    public final Provider<UploadFeedbackUseCase> uploadFeedbackUseCaseProvider;
    public final Provider<FailureMessageMapper> errorRecognizerProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<MediaValidator> mediaValidatorProvider;
    public final Provider<MediaValidatorConfig> mediaValidatorConfigProvider;
    
    /**
     * Declared to return Object because the raw Provider type is implemented; the value returned
     * is always a new FeedbackViewModel.
     */
    @Override
    public Object get() {
        // Providers are queried in the same order as the constructor's parameters. A null from any
        // of them makes the constructor's non-null check throw.
        UploadFeedbackUseCase uploadFeedbackUseCase = this.uploadFeedbackUseCaseProvider.get();
        FailureMessageMapper errorRecognizer = this.errorRecognizerProvider.get();
        ResourceProvider resourceRepository = this.resourceRepositoryProvider.get();
        MediaValidator mediaValidator = this.mediaValidatorProvider.get();
        MediaValidatorConfig mediaValidatorConfig = this.mediaValidatorConfigProvider.get();
        FeedbackViewModel feedbackViewModel = new FeedbackViewModel(uploadFeedbackUseCase, errorRecognizer, resourceRepository,
                mediaValidator, mediaValidatorConfig);
        return feedbackViewModel;
    }
    
    public FeedbackViewModelFactory(final Provider<UploadFeedbackUseCase> uploadFeedbackUseCaseProvider,
                         final Provider<FailureMessageMapper> errorRecognizerProvider,
                         final Provider<ResourceProvider> resourceRepositoryProvider,
                         final Provider<MediaValidator> mediaValidatorProvider,
                         final Provider<MediaValidatorConfig> mediaValidatorConfigProvider) {
        super();
        this.uploadFeedbackUseCaseProvider = uploadFeedbackUseCaseProvider;
        this.errorRecognizerProvider = errorRecognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
    }
}
