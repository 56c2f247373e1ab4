package app.feedback;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.feedback.upload.UploadFeedbackUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;

/**
 * Builds FeedbackViewModel from five providers. No dependency is resolved until get() runs.
 */
public final class FeedbackViewModelFactory implements d0.b.c_2 {
    
    public final d0.b.c_2<UploadFeedbackUseCase> uploadFeedbackUseCaseProvider;
    public final d0.b.c_2<FailureMessageMapper> errorRecognizerProvider;
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
    public final d0.b.c_2<MediaValidator> mediaValidatorProvider;
    public final d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider;
    
    @Override
    public Object get() {
        UploadFeedbackUseCase uploadFeedbackUseCase = this.uploadFeedbackUseCaseProvider.get();
        FailureMessageMapper errorRecognizer = this.errorRecognizerProvider.get();
        ResourceProvider resourceRepository = this.resourceRepositoryProvider.get();
        MediaValidator mediaValidator = this.mediaValidatorProvider.get();
        MediaValidatorConfig mediaValidatorConfig = this.mediaValidatorConfigProvider.get();
        FeedbackViewModel feedbackViewModel = new FeedbackViewModel(uploadFeedbackUseCase, errorRecognizer, resourceRepository,
                mediaValidator, mediaValidatorConfig);
        return feedbackViewModel;
    }
    
    public FeedbackViewModelFactory(final d0.b.c_2<UploadFeedbackUseCase> uploadFeedbackUseCaseProvider,
                         final d0.b.c_2<FailureMessageMapper> errorRecognizerProvider,
                         final d0.b.c_2<ResourceProvider> resourceRepositoryProvider,
                         final d0.b.c_2<MediaValidator> mediaValidatorProvider,
                         final d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider) {
        // Only stores the providers. None of them is called here.
        super();
        this.uploadFeedbackUseCaseProvider = uploadFeedbackUseCaseProvider;
        this.errorRecognizerProvider = errorRecognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
    }
}
