package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.feedback.upload.UploadFeedbackUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.media.validation.ValidationResult;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import kotlin.Unit;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalUploadFeedbackFailure;
import uk.os.getoutside.R;

/**
 * View model for the feedback screen: holds the feedback message, an optional picked image
 * and the state of the screen.
 */
public final class FeedbackViewModel extends FailureViewModel {
    
    public final MediaValidator mediaValidator;
    public final MediaValidatorConfig mediaValidatorConfig;
    public final UploadFeedbackUseCase uploadFeedbackUseCase;
    public final FailureMessageMapper errorRecognizer;
    public final ResourceProvider resourceRepository;
    
    /**
     * An InternalUploadFeedbackFailure is reported by its wrapped exception, and any other Failure
     * is mapped as it is. The title is always the generic something_went_wrong text.
     */
    public static final void handleUploadFailure(FeedbackViewModel $this, Failure failure) {
        Throwable exception = failure instanceof InternalUploadFeedbackFailure
                ? ((InternalUploadFeedbackFailure) failure).exception : failure;
        String title = $this.resourceRepository.getString(R.string.something_went_wrong);
        String errorMessage = $this.errorRecognizer.mapFailureToMessage(exception);
        $this.uiState.l(new FeedbackUiState.ErrorState(title, errorMessage));
    }
    
    /**
     * Shows the generic photo error and clears selectedImageName. selectedImageUri and
     * selectedImageInfo keep their values.
     */
    public final void showPhotoError() {
        String title = this.resourceRepository.getString(
                R.string.something_went_wrong);
        String errorMessage = this.resourceRepository.getString(
                R.string.please_select_different_photo);
        this.uiState.l(new FeedbackUiState.ErrorState(title, errorMessage));
        this.selectedImageName.l(null);
    }
    
    @j0.d.a.f
    public final SingleLiveEvent<Unit> closeEvent = new SingleLiveEvent<>();
    @j0.d.a.f
    public final z.s.s<Boolean> isSendEnabled = new z.s.s<>();
    @j0.d.a.f
    public final z.s.s<String> selectedImageName;
    @j0.d.a.f
    public final z.s.s<FeedbackUiState> uiState = new z.s.s<>();
    /**
     * Starts empty. SendFeedbackMenuListener checks its length against 30000 before uploading.
     */
    @j0.d.a.f
    public String message = "";
    @j0.d.a.g
    public Uri selectedImageUri;
    @j0.d.a.g
    public ValidationResult selectedImageInfo;
    
    @d0.b.a
    public FeedbackViewModel(@j0.d.a.f UploadFeedbackUseCase uploadFeedbackUseCase, @j0.d.a.f FailureMessageMapper errorRecognizer, @j0.d.a.f ResourceProvider resourceRepository, @j0.d.a.f MediaValidator mediaValidator, @j0.d.a.f MediaValidatorConfig mediaValidatorConfig) {
        super();
        Intrinsics.checkNotNullParameter(uploadFeedbackUseCase, "uploadFeedbackUseCase");
        Intrinsics.checkNotNullParameter(errorRecognizer, "errorRecognizer");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(mediaValidator, "mediaValidator");
        Intrinsics.checkNotNullParameter(mediaValidatorConfig, "mediaValidatorConfig");
        this.uploadFeedbackUseCase = uploadFeedbackUseCase;
        this.errorRecognizer = errorRecognizer;
        this.resourceRepository = resourceRepository;
        this.mediaValidator = mediaValidator;
        this.mediaValidatorConfig = mediaValidatorConfig;
        // Starts at null, which ScreenshotStateBinder treats as no screenshot attached.
        z.s.s<String> nameData = new z.s.s<>();
        nameData.l(null);
        this.selectedImageName = nameData;
    }
}
