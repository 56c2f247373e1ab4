/*
 * Drives the add-photo flow for an activity. A picked image is validated, its capture time and
 * location are looked up, upload parameters are built, and the upload result is reported. Progress
 * and results go through the state LiveData, while one-shot events ask the view to act:
 * pendingParams when location is off, uploadRequest when parameters are ready, and retryTrigger to
 * pick again. The usual order is onPhotoSelected, then attemptLocationFetch, then uploadPhoto with
 * parameters like those from uploadRequest. A flow that stopped at pendingParams continues through
 * resumePendingUpload or attachPhoto.
 */
package app.activitydetail.photos.addphoto

import timber.log.Timber

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.location.metadata.LocationError
import app.location.metadata.PhotoMetadataProvider
import app.media.validation.MediaValidator
import app.media.validation.MediaValidatorConfig
import app.media.validation.ValidationException
import app.extensions.getFileName
import features.permission.PlaceDataSource as PermissionEnsurer
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.Failure
import m.a.a.a.c.j.s.model.ImageUrlResponse
import uk.co.norralio.getoutside.core.interactor.media.model.InternalLinkPhotoException
import uk.co.norralio.getoutside.core.interactor.media.model.InternalPostImageException
import m.a.a.a.c.j.s.model.PostImageRequest
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R
import com.github.dhaval2404.imagepicker.constant.ImageProvider

abstract class BaseAddNewPhotoViewModel(
        private val resourceRepository: ResourceProvider,
        private val mediaValidator: MediaValidator,
        private val mediaValidatorConfig: MediaValidatorConfig,
        private val photoMetadataProvider: PhotoMetadataProvider,
        private val failureRecognizer: FailureMessageMapper
) : FailureViewModel(), Uploader {

    /**
     * Set only when location services are off. It holds the photo's params so that the same params
     * can later be passed to resumePendingUpload or attachPhoto.
     */
    val pendingParams = SingleLiveEvent<AddPhotoParams>()
    /**
     * Fired by onRetry and onAddPhotoClicked; it carries no data.
     */
    val retryTrigger = SingleLiveEvent<Unit>()
    /**
     * Loading is set while the location is fetched or the photo is uploaded. Error and Submitted
     * are each followed at once by Idle, except the error set in handlePhotoParams, which stays.
     */
    val state: MutableLiveData<UploadState> = MutableLiveData()
    /**
     * Emits ready-to-send parameters; nothing in this class uploads them until uploadPhoto is
     * called.
     */
    val uploadRequest = SingleLiveEvent<UploadPhotoParams>()
    /**
     * Read only in attemptLocationFetch. The provider is told the photo came from the camera only
     * when this equals CAMERA, so a null value counts as not-camera.
     */
    @JvmField var photoSource: ImageProvider? = null

    fun attemptLocationFetch(photoParams: AddPhotoParams,
                             permissionEnsurer: PermissionEnsurer,
                             contentResolver: ContentResolver) {
        // Loading is set before the coroutine starts, so the view shows progress during the
        // lookup.
        state.value =
                UploadState.Loading(
                        resourceRepository.getString(R.string.fetching_user_location))

        viewModelScope.launch(Dispatchers.Main) {
            photoMetadataProvider.provideCaptureTimeWithLocation(
                    photoParams.imageUri,
                    contentResolver,
                    photoSource == ImageProvider.CAMERA,
                    permissionEnsurer
            ).fold(
                    { failure ->
                        Timber.i("failed to fetch location $failure")
                        // Only LOCATION_OFF pauses the flow, by handing the params back through
                        // pendingParams. Denied permission, missing metadata and timeout all go on
                        // with the file's last-modified time and no location.
                        when (failure) {
                            LocationError.LOCATION_PERMISSION_DENIED -> uploadWithFallbackLocation(photoParams, contentResolver)
                            LocationError.LOCATION_OFF -> { pendingParams.value = photoParams }
                            LocationError.LOCATION_METADATA_MISSING -> uploadWithFallbackLocation(photoParams, contentResolver)
                            LocationError.TIMEOUT -> uploadWithFallbackLocation(photoParams, contentResolver)
                        }
                    },
                    { metadata ->
                        handlePhotoParams(createUploadParams(photoParams, metadata, contentResolver))
                    }
            )
        }

    }

    /**
     * Any exception while building becomes null, including requireNotNull on a null input stream;
     * handlePhotoParams then reports null as a generic error. An unknown file name is replaced
     * instead of failing the build.
     */
    private fun createUploadParams(imageRequest: AddPhotoParams,
                                   photoMetadata: PhotoMetadata,
                                   contentResolver: ContentResolver) = runCatching {
        UploadPhotoParams(
                imageRequest.activityId,
                PostImageRequest(
                        imageRequest.activityKind,
                        requireNotNull(contentResolver.openInputStream(imageRequest.imageUri)),
                        imageRequest.imageUri.getFileName(contentResolver)
                                ?: "",
                        imageRequest.mimeType,
                        photoMetadata.captureTime,
                        photoMetadata.locationResponse
                )
        )
    }.getOrNull()

    private fun uploadWithFallbackLocation(imageRequest: AddPhotoParams,
                                           contentResolver: ContentResolver) {
        // The last-modified time stands in for the capture time, and the location below is passed
        // as null.
        val lastModified = photoMetadataProvider.readLastModified(
                imageRequest.imageUri,
                contentResolver
        )

        // It is built the same way as in createUploadParams, so a stream that cannot be opened
        // also ends as null and the generic error.
        val params = runCatching {
            UploadPhotoParams(
                    imageRequest.activityId,
                    PostImageRequest(
                            imageRequest.activityKind,
                            requireNotNull(contentResolver.openInputStream(imageRequest.imageUri)),
                            imageRequest.imageUri.getFileName(contentResolver) ?: "",
                            imageRequest.mimeType,
                            lastModified,
                            null
                    )
            )
        }
        handlePhotoParams(params.getOrNull())
    }

    private fun showUploadError(message: String) {
        // The error is followed at once by Idle. With setValue on the main thread, active
        // observers get both in order, while an observer that attaches later sees only Idle.
        state.value = UploadState.Error(resourceRepository.getString(R.string.upload_failed), message)
        state.value = UploadState.Idle.INSTANCE
    }

    private fun handlePhotoParams(params: UploadPhotoParams?) {
        // Null means the request could not be built. It gets a generic error plus a try-again
        // hint, and state is not reset to Idle.
        if (params != null) {
            uploadRequest.value = params
        } else {
            state.value = UploadState.Error(
                    resourceRepository.getString(R.string.something_went_wrong),
                    resourceRepository.getString(R.string.try_again))
        }
    }

    fun uploadPhoto(params: UploadPhotoParams) {

        state.value =
                UploadState.Loading(
                        resourceRepository.getString(R.string.uploading_photo))
        // The coroutine runs on Main because both callbacks set state.value.
        viewModelScope.launch(Dispatchers.Main) {
            upload(params).fold(::onFailedToUpload, ::onSuccessfullyUploaded)
        }
    }

    private fun onFailedToUpload(failure: Failure) {
        // Wrapped link and post failures are unwrapped, so the mapper gets the inner failure and
        // can pick a specific message.
        val exception =
                when (failure) {
                    is InternalLinkPhotoException -> failure.exception
                    is InternalPostImageException -> failure.exception
                    else -> failure
                }

        showUploadError(failureRecognizer.mapFailureToMessage(exception))
    }

    private fun onSuccessfullyUploaded(response: ImageUrlResponse) {
        state.value = UploadState.Submitted(response)
        state.value = UploadState.Idle.INSTANCE
    }

    fun onPhotoSelected(activityKind: ActivityKind,
                        id: String,
                        imageUri: Uri?,
                        permissionEnsurer: PermissionEnsurer,
                        contentResolver: ContentResolver) {
        // A null Uri means no image was picked. It is reported like an unusable photo, without
        // validating.
        if(imageUri == null) {
            showUploadError(resourceRepository.getString(R.string.please_select_different_photo))
        } else {
            // The validator's result supplies the MIME type stored in AddPhotoParams. Any
            // exception it throws is routed to handleValidationFailure.
            runCatching { mediaValidator.validate(imageUri, contentResolver, mediaValidatorConfig) }
                    .onSuccess {
                        attemptLocationFetch(
                                AddPhotoParams(
                                        id,
                                        activityKind,
                                        imageUri,
                                        it.mimeType), permissionEnsurer, contentResolver)
                    }
                    .onFailure {
                        handleValidationFailure(it)
                    }
        }
    }

    private fun handleValidationFailure(throwable: Throwable?) {
        Timber.w("handleValidationFailure $throwable")
        // A throwable that is not a ValidationException is reported with the generic message.
        if (throwable !is ValidationException) {
            showUploadError(resourceRepository.getString(R.string.please_select_different_photo))
            return
        }
        // Only the unsupported MIME type and invalid ratio subtypes get their own messages. Any
        // other ValidationException falls back to the general message and returns early.
        val message = when (throwable) {
            is ValidationException.UnsupportedMimeType -> R.string.please_select_different_photo_mimetypes
            is ValidationException.InvalidRatio -> R.string.invalid_image_ratio
            else -> {
                showUploadError(resourceRepository.getString(R.string.please_select_different_photo))
                return
            }
        }
        showUploadError(resourceRepository.getString(message))
    }

    /**
     * Continues a pending upload, either fetching the location or falling back to the file's last-modified time.
     */
    fun resumePendingUpload(fetchLocation: Boolean,
                            params: AddPhotoParams,
                            permissionEnsurer: PermissionEnsurer,
                            contentResolver: ContentResolver) {
        if (fetchLocation) {
            attemptLocationFetch(params, permissionEnsurer, contentResolver)
        } else {
            uploadWithFallbackLocation(params, contentResolver)
        }
    }

    fun onRetry() {
        // Unit is set as the value each time, so every call reaches observers as a new event.
        retryTrigger.value = Unit
    }

    /** The add-photo button: opens the image picker (the view observes [retryTrigger]). */
    fun onAddPhotoClicked() = onRetry()

    /**
     * Called with the outcome of the location-settings request made for a pending upload: with
     * location turned on the location is fetched, otherwise the upload goes ahead without it.
     */
    fun attachPhoto(locationEnabled: Boolean,
                    params: AddPhotoParams,
                    permissionEnsurer: PermissionEnsurer,
                    contentResolver: ContentResolver) =
        resumePendingUpload(locationEnabled, params, permissionEnsurer, contentResolver)
}
