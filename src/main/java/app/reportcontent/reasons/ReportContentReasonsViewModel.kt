/*
 * Loads the moderation reasons into a UiState LiveData and turns a reason click into an event that
 * leads to the message step.
 */
package app.reportcontent.reasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reportcontent.ReportContentAnalytics
import app.data2.GetModerationReasonsUseCase
import app.errors.FailureMessageMapper
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel

class ReportContentReasonsViewModel @Inject constructor(
        private val getModerationReasonsUseCase: GetModerationReasonsUseCase,
        private val failureRecognizer: FailureMessageMapper,
        reportContentAnalytics: ReportContentAnalytics
) : FailureViewModel() {

    /**
     * Goes to Loading, then to Error or Content, on each call of loadReasons or refresh.
     */
    private val mutableReasons = MutableLiveData<UiState<ReportReasonUiModel>>()

    val reasons: LiveData<UiState<ReportReasonUiModel>> = mutableReasons

    private val mutableViewState = SingleLiveEvent<ReportContentEvent>()

    val viewState: LiveData<ReportContentEvent> = mutableViewState

    fun loadReasons() {
        // Loading is set before the launch, so it is in place even if the use case fails at once.
        mutableReasons.value = UiState.Loading()
        viewModelScope.launch {
            getModerationReasonsUseCase.run().fold(
                    { failure -> mutableReasons.value = UiState.Error(failureRecognizer.mapFailureToMessage(failure), 0, 0, 6) },
                    { reasons -> mutableReasons.value = UiState.Content(reasons.map { ReportReasonUiModel(it.id, it.displayName, it.commentMandatory) }.toList()) }
            )
        }
    }

    /**
     * Loads the reasons again, e.g. after a failed load.
     */
    fun refresh() = loadReasons()

    /**
     * Moves on to the message step for [reason].
     */
    fun onReasonClicked(reason: ReportReasonUiModel) {
        // Only sets the event; the chosen reason travels to the next step inside
        // ReportContentMessage.
        mutableViewState.value = ReportContentEvent.ReportContentMessage(reason)
    }
}
