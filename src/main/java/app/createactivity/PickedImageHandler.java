/*
 * Handles the Intent returned by the media picker. It extracts the image URI, validates it with
 * the view model's media validator, and updates the view model's cover photo, pending photo and
 * submit state. A missing URI clears the photo, and a valid image becomes the pending photo with
 * its MIME type. A failed validation clears the photo and posts an error event with a user message
 * and an analytics name. Whatever the outcome, the upload state is reset to Idle at the end.
 */
package app.createactivity;

import timber.log.Timber;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.picker.MediaPicker;
import app.media.validation.ValidationException;
import app.media.validation.ValidationResult;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.os.getoutside.R;

public final class PickedImageHandler extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        CreateActivityFragment createActivityFragment = this.fragment;
        // Logs the raw intent at warning level before any handling.
        String pickedMessage = Intrinsics.stringPlus("pickedImageLiveEvent ", intent);
        Object[] objArr = new Object[0];
        Timber.w(pickedMessage, objArr);
        MediaPicker mediaPicker = createActivityFragment.imagePickerHelper;
        // Throws if the fragment has not yet set its picker helper.
        if (mediaPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(intent, "it");
        // A null result from parseUri leads to the clearing branch below instead of validation.
        Uri parseUri = mediaPicker.parseUri(intent);
        CreateActivityViewModel viewModel = this.fragment.getViewModel();
        ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        // With no URI, the preview and pending photo are cleared, but canSubmit is left as it was
        // and no error is posted.
        if (parseUri == null) {
            viewModel.pendingPhoto = null;
            viewModel.coverPhotoUri.setValue(null);
        } else {
            Object runCatching;
            // Behaves like Kotlin's runCatching: a thrown error becomes a Result.Failure, so
            // success and failure both flow through one variable.
            try {
                runCatching = viewModel.mediaValidator.validate(parseUri, contentResolver, viewModel.mediaValidatorConfig);
            } catch (Throwable caught) {
                runCatching = ResultKt.createFailure(caught);
            }
            // On success, the preview URI is set before pendingPhoto. canSubmit is then recomputed
            // from isValid(), so it reflects the new photo.
            if (!(runCatching instanceof Result.Failure)) {
                ValidationResult validationResult = (ValidationResult) runCatching;
                String validationMessage = Intrinsics.stringPlus("validationResult ", validationResult);
                Object[] objArr2 = new Object[0];
                Timber.w(validationMessage, objArr2);
                viewModel.coverPhotoUri.setValue(parseUri);
                viewModel.pendingPhoto = new ImageWithMimeType(parseUri, validationResult.mimeType);
                viewModel.canSubmit.setValue(Boolean.valueOf(viewModel.isValid()));
            }
            // Only a failure yields a non-null Throwable here, so the success and failure blocks
            // never both run.
            Throwable failure = runCatching instanceof Result.Failure ? ((Result.Failure) runCatching).exception : null;
            if (failure != null) {
                String failureMessage = Intrinsics.stringPlus("onFailure ", failure);
                Object[] objArr3 = new Object[0];
                Timber.w(failureMessage, objArr3);
                failure.printStackTrace();
                viewModel.coverPhotoUri.setValue(null);
                viewModel.pendingPhoto = null;
                // Every failure clears the photo, shows an error and refreshes canSubmit; a failure
                // other than validation gets the generic message.
                if (failure instanceof ValidationException) {
                    ValidationException validationException = (ValidationException) failure;
                    // Chooses a user message and an analytics resource by subtype. InvalidRatio
                    // gives the ratio pair and UnsupportedMimeType gives the MIME-type pair. Any
                    // other ValidationException gets the generic message with the internal
                    // post-image analytics name.
                    Pair pair = validationException instanceof ValidationException.InvalidRatio ? new Pair(Integer.valueOf(R.string.invalid_image_ratio), Integer.valueOf(R.string.image_ratio_error_analytics)) : validationException instanceof ValidationException.UnsupportedMimeType ? new Pair(Integer.valueOf(R.string.please_select_different_photo_mimetypes), Integer.valueOf(R.string.image_mime_type_error_analytics)) : new Pair(Integer.valueOf(R.string.something_went_wrong), Integer.valueOf(R.string.internal_post_image_exception));
                    int intValue = ((Number) pair.component1()).intValue();
                    int intValue2 = ((Number) pair.component2()).intValue();
                    // The user message is resolved to text now, while the analytics name stays a
                    // resource id; the source is POST_IMAGE on both error paths.
                    viewModel.errorEvents.setValue(new CreateActivityErrorModel(viewModel.resourceRepository.getString2(intValue), ErrorSource.POST_IMAGE, intValue2));
                } else {
                    viewModel.errorEvents.setValue(new CreateActivityErrorModel(viewModel.resourceRepository.getString2(R.string.something_went_wrong), ErrorSource.POST_IMAGE, R.string.internal_post_image_exception));
                }
                viewModel.updateCanSubmit();
            }
        }
        // Reached in all three cases, including the null-URI case.
        viewModel.uploadState.setValue(CreateActivityViewModel.UploadState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    public PickedImageHandler(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
