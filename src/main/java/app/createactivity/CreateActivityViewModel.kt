/*
 * Holds the create-activity form's text, picked location and cover photo, and exposes them to
 * screens as LiveData. Setters only store text in plain fields, and the form sees those values
 * again only when publishState runs. validate gates submission on title, location and web link.
 * uploadPhotoAndThen uploads a picked image and passes the returned URL to a caller's
 * continuation. Failures of both the upload and the later post become CreateActivityErrorModel
 * events, each tagged with its source and an analytics string resource.
 */
package app.createactivity

import timber.log.Timber

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.ResourceProvider
import app.date.section.DateFormatter
import app.errors.FailureMessageMapper
import app.event.dto.Media
import app.event.dto.SaveOrganizerDto
import app.extensions.getFileName
import app.media.interactor.PostImageUseCase
import m.a.a.a.c.j.s.model.ImageUrlResponse
import m.a.a.a.c.j.s.model.PostImageRequest
import app.media.validation.MediaValidator
import app.media.validation.MediaValidatorConfig
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.url.validation.UrlNormalizer
import account.preferences.api.ContactInformation
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.interactor.media.model.InternalPostImageException
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

open class CreateActivityViewModel @Inject constructor(
    private val postImageUseCase: PostImageUseCase,
    private val failureRecognizer: FailureMessageMapper,
    @JvmField val mediaValidator: MediaValidator,
    @JvmField val mediaValidatorConfig: MediaValidatorConfig,
    @JvmField val resourceRepository: ResourceProvider,
    @JvmField val dateFormatterRepository: DateFormatter,
    private val simpleUrlFormatter: UrlNormalizer,
    val createActivityAnalytics: ActivityTracker
) : FailureViewModel() {

    /**
     * Idle is set at start and after each location pick. Loading carries the text shown while a
     * photo uploads.
     */
    sealed class UploadState {
        object Idle : UploadState()
        data class Loading(val message: String = "") : UploadState()
        data class Created(val message: String) : UploadState()
    }

    sealed class NavigationEvent {
        /**
         * Carries the currently picked location so the search can start from it; it is null when
         * nothing has been picked yet.
         */
        data class ToLocationSearch(@JvmField val activityFilter: ActivityFilter, @JvmField val startLocation: UserLocation?) :
            NavigationEvent()
    }

    @JvmField var pendingPhoto: ImageWithMimeType? = null

    // state
    private var eventTitle = ""
    protected var eventSummary = ""
    private var externalUrl = ""
    private var eventNotes = ""
    /**
     * Set from the first media's displayUrl; isValid requires it to be non-null.
     */
    @JvmField val coverPhotoUri = MutableLiveData<Uri>()
    private val selectedLocation = MutableLiveData<UserLocation>()

    /**
     * The picked location, as the create screens show it.
     */
    @JvmField val locationName: LiveData<UserLocation> = selectedLocation

    /**
     * A SingleLiveEvent, so each state change is delivered as a one-off event rather than replayed
     * as lasting state.
     */
    @JvmField val uploadState = SingleLiveEvent<UploadState>()
    @JvmField val errorEvents = SingleLiveEvent<CreateActivityErrorModel>()
    @JvmField val canSubmit = MutableLiveData<Boolean>()

    private val navigationRequests = SingleLiveEvent<NavigationEvent>()
    val navigationRequestsView: LiveData<NavigationEvent> = navigationRequests

    private val titleInput = MutableLiveData<String>()
    val eventTitleView: LiveData<String> = titleInput

    private val summaryInput = MutableLiveData<String>()
    val eventSummaryView: LiveData<String> = summaryInput

    private val urlInput = MutableLiveData<String>()
    val externalUrlView: LiveData<String> = urlInput

    private val notesInput = MutableLiveData<String>()
    val eventNotesView: LiveData<String> = notesInput

    val urlError = SingleLiveEvent<String>()
    val urlErrorView: LiveData<String> = urlError

    @JvmField val toolbarData = MutableLiveData<CreateActivityToolbarData>()
    val selectedMediaView: LiveData<CreateActivityToolbarData> = toolbarData

    /**
     * The form starts idle and not submittable, because no title, location or photo is set yet.
     */
    init {
        uploadState.value = UploadState.Idle
        canSubmit.value = false
    }

    fun setTitle(text: String) {
        // Of the four text fields, only the title counts in isValid, so only this setter
        // recomputes canSubmit.
        eventTitle = text
        updateCanSubmit()
    }

    fun setSummary(text: String) {
        eventSummary = text
    }

    fun setUrl(text: String) {
        externalUrl = text
    }

    fun setNotes(text: String) {
        eventNotes = text
    }

    // The names the create screens' listeners use for the setters above.
    fun setDescription(text: String) = setSummary(text)

    fun setWebLink(text: String) = setUrl(text)

    fun setOrganizerName(text: String) = setNotes(text)

    fun setLocation(userLocation: UserLocation) = onLocationPicked(userLocation)

    /**
     * Shows the first of an edited activity's media as the cover photo.
     */
    fun setUserMedia(media: List<Media>) = updateCoverPhoto(media)

    /**
     * Pushes the stored texts to the form, e.g. after prefilling it from an edited activity.
     */
    fun refreshFields() = publishState()

    fun refreshCanSubmit() = updateCanSubmit()

    /**
     * Checks the form before submitting: a title, a picked location and a well-formed web link
     * (normalized on success). Each failed check emits its own error, and checking stops at the
     * first one.
     */
    open fun validate(): Boolean =
        requireTitle() != null && requireLocation() != null && validateUrl()

    /**
     * Picking a location clears any earlier upload state and can make the form submittable.
     */
    fun onLocationPicked(userLocation: UserLocation) {
        Timber.d("onLocationPicked ${userLocation}}")
        selectedLocation.value = userLocation
        uploadState.value = UploadState.Idle
        updateCanSubmit()
    }

    fun openLocationSearch(activityFilter: ActivityFilter) {
        // Reads the location at the moment of the request, so the event carries whatever was
        // picked last.
        navigationRequests.value = NavigationEvent.ToLocationSearch(activityFilter, selectedLocation.value)
    }

    fun updateCoverPhoto(media: List<Media>) {
        // An empty list leaves the current cover photo unchanged.
        val latestMedia = media.firstOrNull()
        if (latestMedia != null) {
            coverPhotoUri.value = Uri.parse(latestMedia.displayUrl)
        }
    }

    /**
     * Replaces the first item instead of inserting one, so the size stays the same. For example,
     * cover c with [a, b] gives [c, b], and with [] it gives [c].
     */
    fun withCoverPhoto(coverPhoto: Media, media: List<Media>): List<Media> {
        return if (media.isEmpty()) {
            listOf(coverPhoto)
        } else {
            media.toMutableList().apply { this[0] = coverPhoto }.toList()
        }
    }

    fun updateCanSubmit() {
        canSubmit.value = isValid()
    }

    /**
     * Valid state:
     * must have a selected location
     * must have a title
     * must have a picture
     */
    open fun isValid(): Boolean {
        // A picked location counts only if it carries a locationResponse.
        if (selectedLocation.value?.locationResponse == null) {
            return false
        }
        if (eventTitle.isEmpty()) {
            return false
        }
        // Only the cover URI is checked here; pendingPhoto is not consulted.
        return coverPhotoUri.value != null
    }

    /**
     * Empty notes yield null, so no organizer payload is built; otherwise the text is wrapped as
     * is.
     */
    fun buildNotesPayload(): SaveOrganizerDto? = when (eventNotes.isEmpty()) {
        true -> null
        else -> SaveOrganizerDto(eventNotes)
    }

    /**
     * An empty link yields null. Otherwise only the URL is filled and the first argument stays
     * null.
     */
    fun buildLinkPayload(): ContactInformation? = when (externalUrl.isEmpty()) {
        true -> null
        else -> ContactInformation(null, externalUrl)
    }

    /**
     * An empty link passes. A non-empty one passes only if normalize returns a value.
     */
    fun validateUrl(): Boolean {
        if (externalUrl.isEmpty()) {
            // all good, no URL provided
            return true
        }

        val validatedUrl = simpleUrlFormatter.normalize(externalUrl)
        return if (validatedUrl == null) {
            // Emitted on urlError, not errorEvents, so the link error reaches the form's URL field
            // alone.
            urlError.value = resourceRepository.getString(R.string.wrong_url_format)
            false
        } else {
            // keep the normalized URL
            externalUrl = validatedUrl
            true
        }
    }

    /**
     * Emits the location error and returns null when no response is picked; callers treat null as
     * a failed check.
     */
    fun requireLocation(): LocationResponse? {
        val locationResponse = selectedLocation.value?.locationResponse
        if (locationResponse == null) {
            errorEvents.value = CreateActivityErrorModel(
                failureMessage =
                resourceRepository.getString(R.string.please_specify_event_location),
                source = ErrorSource.OTHER,
                analyticsMessage = R.string.no_location_provided_analytics
            )
            return null
        }
        return locationResponse
    }

    /**
     * Same pattern as requireLocation: an empty title emits an error tagged ErrorSource.OTHER and
     * returns null.
     */
    fun requireTitle(): String? {
        if (eventTitle.isEmpty()) {
            errorEvents.value = CreateActivityErrorModel(
                failureMessage =
                resourceRepository.getString(R.string.please_specify_event_title),
                source = ErrorSource.OTHER,
                analyticsMessage = R.string.no_event_title_provided_analytics
            )
            return null
        }
        return eventTitle
    }

    fun uploadPhotoAndThen(
        imageWithMimeType: ImageWithMimeType,
        activityKind: ActivityKind,
        contentResolver: ContentResolver,
        continuation: (ImageUrlResponse) -> Unit
    ) {
        // A malformed link stops the flow before any upload starts or any Loading state is shown.
        if (!validateUrl()) {
            return
        }
        // Set before launching, so the screen shows progress at once.
        uploadState.value = UploadState.Loading(resourceRepository.getString(R.string.uploading_photo))
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // A null stream throws here and is reported below as an internal upload error.
                val fileStream = requireNotNull(contentResolver.openInputStream(imageWithMimeType.imageUri))
                // A URI with no resolvable name is sent with an empty file name.
                val fileName = imageWithMimeType.imageUri.getFileName(contentResolver) ?: ""
                val postImageRequest = PostImageRequest(
                    mediaPurpose = activityKind,
                    imageInputStream = fileStream,
                    filename = fileName,
                    mimeType = imageWithMimeType.mimeType,
                    null,
                    null
                )
                val result = postImageUseCase.run(postImageRequest)
                // The failure side goes to handlePhotoError and the success side to the caller's
                // continuation with the uploaded image's URL.
                result.fold(
                    ::handlePhotoError,
                    continuation
                )
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Any other throwable is wrapped so that handlePhotoError sees it as an
                // InternalPostImageException.
                handlePhotoError(
                    InternalPostImageException(Exception(t))
                )
            }
        }
    }

    private fun handlePhotoError(failure: Failure) {
        Timber.i("failed to upload image ${failure.message}")
        // For an internal exception, the wrapped cause is mapped rather than the wrapper, so the
        // user sees a message for the real error.
        val photoErrorMessage =
            failureRecognizer.mapFailureToMessage(
                if (failure is InternalPostImageException) {
                    failure.exception
                } else {
                    failure
                }

            )

        // Analytics strings are chosen by type: internal upload errors, server errors, and
        // everything else as unknown.
        val analyticsErrorMessage = when {
            failure is InternalPostImageException -> {
                R.string.internal_post_image_exception
            }
            failure is Failure.ServerError -> {
                R.string.server_failure_analytics
            }
            else -> {
                R.string.unknown_error_analytics
            }
        }

        errorEvents.value =
            CreateActivityErrorModel(
                failureMessage = photoErrorMessage,
                source = ErrorSource.POST_IMAGE,
                analyticsMessage = analyticsErrorMessage
            )
    }

    /**
     * Called for failures while posting the activity itself. It maps the message the same way as
     * handlePhotoError but reports it under ErrorSource.POST_ACTIVIY.
     */
    fun handlePostError(failure: Failure) {
        Timber.i("failed to post an activity ${failure.message}")
        val createActivityErrorMessageId = failureRecognizer.mapFailureToMessage(
            when (failure) {
                is InternalPostImageException -> {
                    failure.exception
                }
                else -> {
                    failure
                }
            }

        )

        // Unlike photo errors, a HumanReadableException is counted here as a connection error in
        // analytics.
        val analyticsErrorMessageId = when (failure) {
            is HumanReadableException -> {
                R.string.internet_connection_error_analytics
            }
            is Failure.ServerError -> {
                R.string.server_failure_analytics
            }
            else -> {
                R.string.unknown_error_analytics
            }
        }

        errorEvents.value =
            CreateActivityErrorModel(
                failureMessage = createActivityErrorMessageId,
                source = ErrorSource.POST_ACTIVIY,
                analyticsMessage = analyticsErrorMessageId
            )
    }

    /**
     * Subclasses that override this must call it, or the four text fields stop being pushed to the
     * form.
     */
    @CallSuper
    open fun publishState() {
        titleInput.value = eventTitle
        summaryInput.value = eventSummary
        urlInput.value = externalUrl
        notesInput.value = eventNotes
    }
}

/**
 * The aliases let the builder functions below reach the constructors whose names they share.
 */
private typealias ErrorModelClass = CreateActivityErrorModel
private typealias PostImageRequestClass = PostImageRequest

/**
 * Builds an error model from named values: the message shown to the user, where the error came
 * from and the string resource that names it in analytics.
 */
private fun CreateActivityErrorModel(
    failureMessage: String,
    source: ErrorSource,
    analyticsMessage: Int
): CreateActivityErrorModel = ErrorModelClass(failureMessage, source, analyticsMessage)

/**
 * Builds an upload request from named values: what the image is for, its data, file name and MIME
 * type, then the optional capture time and location.
 */
private fun PostImageRequest(
    mediaPurpose: ActivityKind,
    imageInputStream: java.io.InputStream,
    filename: String,
    mimeType: app.media.model.MimeType,
    captureTimeMillis: Long?,
    location: LocationResponse?
): PostImageRequest =
    PostImageRequestClass(mediaPurpose, imageInputStream, filename, mimeType, captureTimeMillis, location)
