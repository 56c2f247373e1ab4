/*
 * Builds and checks the create or edit request for an event form, on top of the shared logic in
 * CreateActivityViewModel. The start time lives in mutableStartDateTime, and its date and time
 * text are kept in separate LiveData fields. createEventRequest gathers the form state into a
 * CreateEventRequest, or returns null when a required piece is missing. editEvent uses that
 * request, posts a loading state, sends the edit and reports the result to analytics and
 * uploadState.
 */
package app.createactivity.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.create.CreateEventRequest
import app.activities.create.CreateEventUseCase
import app.analytics.AnalyticsEvent
import app.createactivity.ActivityTracker
import app.createactivity.CreateActivityViewModel
import app.createactivity.CreateActivityErrorModel
import app.createactivity.ErrorSource
import app.data.ResourceProvider
import app.date.section.DateFormatter
import app.errors.FailureMessageMapper
import app.event.dto.Media
import app.media.interactor.PostImageUseCase
import app.media.validation.MediaValidator
import app.media.validation.MediaValidatorConfig
import app.url.validation.UrlNormalizer
import app.extensions.endOfDay
import app.extensions.toLocationModel
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class CreateEventViewModel @Inject constructor(
        val createEventUseCase: CreateEventUseCase,
        postImageUseCase: PostImageUseCase,
        failureRecognizer: FailureMessageMapper,
        mediaValidator: MediaValidator,
        mediaValidatorConfig: MediaValidatorConfig,
        resourceRepository: ResourceProvider,
        dateFormatterRepository: DateFormatter,
        simpleUrlFormatter: UrlNormalizer,
        createActivityAnalytics: ActivityTracker
) : CreateActivityViewModel(postImageUseCase, failureRecognizer, mediaValidator,
        mediaValidatorConfig, resourceRepository, dateFormatterRepository, simpleUrlFormatter, createActivityAnalytics) {

        @JvmField var editEventUiModel: EditEventUiModel? = null

    @JvmField val mutableStartDateTime = MutableLiveData<OffsetDateTime>()
    @JvmField val startDateTime: LiveData<OffsetDateTime> = mutableStartDateTime

    @JvmField val mutableFormattedDate = MutableLiveData<String>()
    @JvmField val formattedDate: LiveData<String> = mutableFormattedDate

    @JvmField val mutableFormattedTime = MutableLiveData<String>()
    @JvmField val formattedTime: LiveData<String> = mutableFormattedTime

    // The form's texts, as CreateEventFragment observes them.
    @JvmField val titleState: LiveData<String> = eventTitleView
    @JvmField val descriptionState: LiveData<String> = eventSummaryView
    @JvmField val webLinkState: LiveData<String> = externalUrlView
    @JvmField val organiserNameState: LiveData<String> = eventNotesView

    init {
        // The start defaults to the next half-hour mark.
        val now = OffsetDateTime.now()
        val plusHours: Long
        val plusMins: Long
        if (now.minute >= 30) {
            plusHours = 1L
            plusMins = 0L
        } else {
            plusHours = 0L
            plusMins = 30L
        }
        // Examples: 10:15 becomes 10:30 and 10:45 becomes 11:00. Seconds and smaller units are
        // dropped, so a time of exactly 10:30:20 becomes 11:00.
        mutableStartDateTime.value = now.truncatedTo(ChronoUnit.HOURS).plusHours(plusHours).plusMinutes(plusMins)
        // Both texts are formatted once here, from the value just set.
        startDateTime.value?.let { mutableFormattedDate.value = dateFormatterRepository.formatDate(it) }
        startDateTime.value?.let { mutableFormattedTime.value = dateFormatterRepository.formatTime(it) }
    }

    fun editEvent(eventToEdit: EditEventUiModel, visibility: ActivityVisibility, mediaList:List<Media>) {
        // A null request means a required field is missing, so nothing is posted and no loading
        // state is shown.
        createEventRequest(visibility, mediaList)?.let { req ->
            uploadState.value = UploadState.Loading(resourceRepository.getString(R.string.editing_event))
            // Runs on the main dispatcher because LiveData.value may only be set on the main
            // thread.
            viewModelScope.launch(Dispatchers.Main) {
                // In fold, the first lambda handles failure and the second handles success.
                createEventUseCase.editEvent(eventToEdit.id, req).fold({
                    createActivityAnalytics.track(AnalyticsEvent.EditActivityFailureEvent.INSTANCE, ActivityKind.EVENT, visibility)
                    handlePostError(it)
                }, {
                    createActivityAnalytics.track(AnalyticsEvent.EditActivitySuccessEvent.INSTANCE, ActivityKind.EVENT, visibility)
                    // Cleared only after a successful edit, so a failed edit keeps the photo for a
                    // retry.
                    pendingPhoto = null
                    uploadState.value = UploadState.Created(resourceRepository.getString(R.string.event_edited))
                })
            }
        }
    }

    fun createEventRequest(visibility: ActivityVisibility, mediaList:List<Media>): CreateEventRequest? {
        // The first missing item ends the build with null, so later items are not read.
        val title = requireTitle() ?: return null
        val location = requireLocation()?.toLocationModel() ?: return null
        val startDateTime = startDateTime.value ?: return null
        val organiserInfo = buildNotesPayload()
        val contactInfo = buildLinkPayload()

        // Minutes from the start until the end of that day.
        val endOfDayTime = startDateTime.endOfDay()
        // until counts whole minutes only, and abs keeps the count non-negative; a start at 22:30
        // and an end of day at 23:59 give "89".
        val difference = abs(startDateTime.until(endOfDayTime, ChronoUnit.MINUTES)).toString()

        val formattedStartDate = dateFormatterRepository.formatApiDate(startDateTime)

        // The minute count is passed as text in the third argument, and the visibility is passed
        // by its enum name.
        return CreateEventRequest(title, eventSummary, difference, mediaList, location, formattedStartDate, organiserInfo,
                contactInfo, visibility.name)
    }

    /**
     * Besides the common checks, an event must not start in the past; that case emits the same
     * error as picking a past time.
     */
    override fun validate(): Boolean {
        // The shared checks run first, so their errors take priority over the past-start error.
        if (!super.validate()) {
            return false
        }
        // A missing start fails without emitting any error.
        val start = startDateTime.value ?: return false
        if (start.isBefore(OffsetDateTime.now())) {
            errorEvents.value = CreateActivityErrorModel(
                resourceRepository.getString(R.string.cannot_pick_date_from_the_past),
                ErrorSource.OTHER,
                R.string.cannot_pick_date_from_the_past_analytics
            )
            return false
        }
        return true
    }

    override fun isValid(): Boolean {
        // Unlike validate, this emits no error; the == false test also treats a null start as
        // invalid.
        return super.isValid() && startDateTime.value?.isBefore(OffsetDateTime.now()) == false
    }
}
