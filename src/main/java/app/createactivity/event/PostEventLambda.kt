package app.createactivity.event

import app.activities.create.CreateEventRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility

/**
 * Coroutine body that posts a new event once its cover photo is uploaded (see [postEvent]).
 * Launched by EventUploadLambda in the view model's scope.
 */
class PostEventLambda(
    private val viewModel: CreateEventViewModel,
    private val request: CreateEventRequest,
    private val visibility: ActivityVisibility
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java callers use; the continuation slot is unused, as the coroutine builder
     * supplies its own when it starts this body.
     */
    constructor(
        viewModel: CreateEventViewModel,
        request: CreateEventRequest,
        visibility: ActivityVisibility,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, request, visibility)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postEvent(request, visibility)
    }
}
