/*
 * Fetches things to do for a list of tag ids, maps them to MiraTroDetail domain models and
 * publishes Loading, Content or Error as a UiState through thingsToDoState. A fetch is skipped
 * once content is held, so only the first successful load is kept. Failures are unwrapped and
 * turned into a message by FailureMessageMapper. thingsToDoEvents and openMiraTroEvent are the
 * same SingleLiveEvent instance, and location is a mutable field that callers fill in.
 */
package app.thingstodo.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.errors.FailureMessageMapper
import app.extensions.flatMapRight
import app.home.model.MiraTroDetail
import app.thingstodo.api.GetThingsToDoUseCase
import app.thingstodo.api.ThingsToDoMapper
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.UiState
import app.util.either.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation
import uk.co.norralio.getoutside.core.interactor.thingsToDo.model.InternalGetThingsToDoFailure

class ThingsToDoListViewModel @Inject constructor(
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val thingsToDoMapper: ThingsToDoMapper,
    private val failureRecognizer: FailureMessageMapper
) : FailureViewModel() {

    /**
     * These members are plain fields for Java callers, with no generated getters or setters.
     */
    @JvmField
    val thingsToDoState: MutableLiveData<UiState<MiraTroDetail>> = MutableLiveData()
    @JvmField
    val thingsToDoEvents: SingleLiveEvent<MiraTroWithLocation> = SingleLiveEvent()
    @JvmField
    var location: LocationResponse? = null

    /** Where a tapped thing to do is posted, with [location], for [thingsToDoEvents] to open. */
    @JvmField
    val openMiraTroEvent: SingleLiveEvent<MiraTroWithLocation> = thingsToDoEvents

    fun fetchThingsToDoList(tagIds: List<String>) {
        // if we have an instance of the things to do already loaded
        if (thingsToDoState.value is UiState.Content) return

        thingsToDoState.value = UiState.Loading()
        viewModelScope.launch(Dispatchers.Main) {
            val state = getThingsToDoUseCase.fetchThingsToDo(tagIds)
            // The mapped models are copied into an ArrayList to match the parameter type of
            // submitThingsToDo.
            val flattenedEither = state.flatMapRight { list ->
                Either.Right(ArrayList(thingsToDoMapper.toDomainModels(list)))
            }
            flattenedEither.fold(::handleThingsToDoFetchFailure, ::submitThingsToDo)
        }
    }

    private fun handleThingsToDoFetchFailure(throwable: Failure) {
        // If the failure is an InternalGetThingsToDoFailure, its wrapped exception is mapped. Any
        // other Failure is passed to the mapper unchanged.
        val failure = when (throwable) {
            is InternalGetThingsToDoFailure -> throwable.exception
            else -> throwable
        }

        val errorMessage = failureRecognizer.mapFailureToMessage(failure)
        thingsToDoState.value =
            UiState.Error(errorMessage, 0, 0, 0b110)
    }

    private fun submitThingsToDo(thingsToDo: ArrayList<MiraTroDetail>) {
        thingsToDoState.value =
            UiState.Content(thingsToDo)
    }
}
