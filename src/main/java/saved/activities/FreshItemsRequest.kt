package saved.activities

import app.extensions.flatMapRight
import app.ui.base.UiState
import uk.co.norralio.getoutside.core.interactor.user.InternalGetUserAccountException
import uk.co.norralio.getoutside.features.auth.TokenRefreshException
import uk.os.getoutside.R
import kotlinx.coroutines.CoroutineScope

/**
 * Loads saved items and routes the outcome to exactly one of postFailure, the syriTix error
 * state, the empty-state message event or the syriTix content state.
 */
class FreshItemsRequest(private val viewModel: SyriTixViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.savedItemsUseCase.fetchSavedItems()
        result
                .flatMapRight(KleisliRight(SavedItemsMapper))
                .fold({ failure ->
                    if (failure is TokenRefreshException) {
                        // Token refresh failures go through postFailure instead of becoming an
                        // inline error state.
                        viewModel.postFailure(failure)
                    } else {
                        // This exception wraps the real failure, so its inner exception is mapped
                        // to build the message.
                        val cause = if (failure is InternalGetUserAccountException) {
                            failure.exception
                        } else {
                            failure
                        }
                        val error = viewModel.failureRecognizer.mapFailureToMessage(cause)
                        viewModel.syriTix.setValue(UiState.Error(error, 0, 0, 6))
                    }
                }, { items ->
                    // An empty list shows the empty-state title and hint instead of the list
                    if (items.isEmpty()) {
                        val title = viewModel.resourceRepository.getString(R.string.no_saved_items_yet)
                        val hint = viewModel.resourceRepository.getString(R.string.tap_bookmark_icon_text)
                        // syriTix is not updated here, so it keeps whatever value it held
                        // before.
                        viewModel.messageEvents.setValue(Pair(title, hint))
                    } else {
                        viewModel.syriTix.setValue(UiState.Content(items))
                    }
                })
    }
}
