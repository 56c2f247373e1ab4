package app.createplace.ui

import app.activities.create.CreatePlaceRequest
import app.analytics.AnalyticsEvent.CreateActivityFailureEvent.INSTANCE as CreateActivityFailureEvent
import app.analytics.AnalyticsEvent.CreateActivitySuccessEvent.INSTANCE as CreateActivitySuccessEvent
import app.createactivity.CreateActivityViewModel.UploadState
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Both outcomes are tracked, and a request without a visibility is reported as DEFAULT_VISIBILITY.
 */
suspend fun CreatePlaceViewModel.runCreatePlace(place: CreatePlaceRequest) {
    createPlaceUseCase.run(place)
        .fold({
                createActivityAnalytics.track(
                    CreateActivityFailureEvent, ActivityKind.PLACE,
                    place.visibility ?: CreatePlaceViewModel.DEFAULT_VISIBILITY
                )
                handlePostError(it)
            }, {
                createActivityAnalytics.track(
                    CreateActivitySuccessEvent, ActivityKind.PLACE,
                    place.visibility ?: CreatePlaceViewModel.DEFAULT_VISIBILITY
                )
                // The pending photo is cleared only on success, so a retry after a failure still
                // has it.
                pendingPhoto = null
                uploadState.postValue(
                    UploadState.Created(resourceRepository.getString(R.string.place_created)))
            })
}

/**
 * Coroutine body that creates a place once its cover photo is uploaded (see [runCreatePlace]).
 * Launched by UploadResponseHandler in the view model's scope.
 */
class CreatePlaceSuspend(
    private val viewModel: CreatePlaceViewModel,
    private val place: CreatePlaceRequest
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java callers use; the continuation slot is unused, as the coroutine builder
     * supplies its own when it starts this body.
     */
    constructor(
        viewModel: CreatePlaceViewModel,
        place: CreatePlaceRequest,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, place)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runCreatePlace(place)
    }
}
