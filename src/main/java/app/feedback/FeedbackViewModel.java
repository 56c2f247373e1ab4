/*
 * Holds the feedback screen's data and turns typed text, picked images and upload outcomes into
 * observable state. Other classes write message and the selected-image fields directly and post to
 * uiState, isSendEnabled and selectedImageName. The screen reacts through those LiveData objects,
 * and closeEvent is a one-shot event. Both error paths build an ErrorState from a shared generic
 * title plus a specific message.
 */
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;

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
     * Takes the view model as an explicit first argument. An InternalUploadFeedbackFailure is
     * unwrapped to the exception it carries, so the message mapper sees the real cause. Any other
     * failure is mapped as it is.
     */
    public static final void handleUploadFailure(FeedbackViewModel $this, Failure failure) {
        Throwable exception = failure instanceof InternalUploadFeedbackFailure
                ? ((InternalUploadFeedbackFailure) failure).exception : failure;
        String title = $this.resourceRepository.getString(R.string.something_went_wrong);
        String errorMessage = $this.errorRecognizer.mapFailureToMessage(exception);
        $this.uiState.setValue(new FeedbackUiState.ErrorState(title, errorMessage));
    }
    
    /**
     * Besides showing the error, this clears selectedImageName, so observers of the name receive
     * null.
     */
    public final void showPhotoError() {
        String title = this.resourceRepository.getString(
                R.string.something_went_wrong);
        String errorMessage = this.resourceRepository.getString(
                R.string.please_select_different_photo);
        this.uiState.setValue(new FeedbackUiState.ErrorState(title, errorMessage));
        this.selectedImageName.setValue(null);
    }
    
    @NotNull
    public final SingleLiveEvent<Unit> closeEvent = new SingleLiveEvent<>();
    @NotNull
    public final MutableLiveData<Boolean> isSendEnabled = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> selectedImageName;
    @NotNull
    public final MutableLiveData<FeedbackUiState> uiState = new MutableLiveData<>();
    /**
     * The names the screen's dialog callbacks (FeedbackLiveDataPoster) use: feedbackSent is
     * closeEvent, which leaves the screen, and feedbackState is uiState.
     */
    @NotNull
    public final SingleLiveEvent<Unit> feedbackSent = closeEvent;
    @NotNull
    public final MutableLiveData<FeedbackUiState> feedbackState = uiState;
    @NotNull
    public String message = "";
    @Nullable
    public Uri selectedImageUri;
    @Nullable
    public ValidationResult selectedImageInfo;
    
    @Inject
    public FeedbackViewModel(@NotNull UploadFeedbackUseCase uploadFeedbackUseCase, @NotNull FailureMessageMapper errorRecognizer, @NotNull ResourceProvider resourceRepository, @NotNull MediaValidator mediaValidator, @NotNull MediaValidatorConfig mediaValidatorConfig) {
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
        MutableLiveData<String> nameData = new MutableLiveData<>();
        // Setting null explicitly gives the LiveData a value, so an observer is called with null
        // as soon as it subscribes instead of waiting for the first image.
        nameData.setValue(null);
        this.selectedImageName = nameData;
    }
}
