/*
 * Handles the result Intent from the image picker: it extracts the image Uri, validates it, and
 * either records the image in the view model or shows an error. Any exception from validation is
 * caught into a Result.Failure, so success and failure both go through the same checks below. On
 * success the Uri, the validation result and the display name are stored together.
 */
package app.feedback;

import timber.log.Timber;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import app.data.ResourceProvider;
import app.extensions.ExtensionsKt;
import app.media.model.MimeType;
import app.media.picker.MediaPicker;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.media.validation.ValidationException;
import app.media.validation.ValidationResult;

import kotlin.Result;
import kotlin.Unit;

import java.util.EnumSet;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import uk.os.getoutside.R;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickedImageHandler extends Lambda implements Function1 {

    public final FeedbackFragment feedbackFragment;

    public PickedImageHandler(FeedbackFragment feedbackFragment) {
        super(1);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intent intent = (Intent) o;
        MediaPicker imagePickerHelper = feedbackFragment.imagePickerHelper;
        Uri uri = imagePickerHelper.parseUri(intent);
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        ContentResolver contentResolver = feedbackFragment.requireContext().getContentResolver();
        // A missing Uri shows the generic photo error and clears the shown name.
        if (uri == null) {
            viewModel.showPhotoError();
        } else {
            Object result;
            try {
                MediaValidator mediaValidator = viewModel.mediaValidator;
                EnumSet<MimeType> supportedMimeTypes = viewModel.mediaValidatorConfig.supportedMimeTypes;
                // A new config keeps the configured supported MIME types but passes
                // Double.MAX_VALUE as its second argument.
                result = mediaValidator.validate(uri, contentResolver,
                        new MediaValidatorConfig(supportedMimeTypes, Double.MAX_VALUE));
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            if (!(result instanceof Result.Failure)) {
                ValidationResult validationResult = (ValidationResult) result;
                // The Uri and the result are stored before the name is posted, so an observer
                // reacting to the name finds the matching Uri and info already set.
                viewModel.selectedImageUri = uri;
                viewModel.selectedImageInfo = validationResult;
                viewModel.selectedImageName.setValue(ExtensionsKt.getFileName(uri, contentResolver));
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Timber.w("validation exception " + error, new Object[0]);
                error.printStackTrace();
                // A ValidationException gets a message about supported file types. Unlike the
                // other failures, this branch does not clear selectedImageName, so a previously
                // picked name is kept.
                if (error instanceof ValidationException) {
                    ResourceProvider resourceRepository = viewModel.resourceRepository;
                    String title = resourceRepository.getString(R.string.something_went_wrong);
                    String errorMessage = resourceRepository.getString(R.string.please_select_different_photo_mimetypes);
                    viewModel.uiState.setValue(new FeedbackUiState.ErrorState(title, errorMessage));
                } else {
                    viewModel.showPhotoError();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
