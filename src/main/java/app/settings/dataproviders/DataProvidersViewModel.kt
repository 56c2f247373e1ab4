/*
 * Loads data provider URLs and publishes each step as a DataProvidersState through one LiveData.
 * fetchDataProviders posts the loading state, then runs the use case and folds its result into
 * either a URL-list state or an error state. The error state's message comes from
 * FailureMessageMapper.
 */
package app.settings.dataproviders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.FailureMessageMapper
import app.factory.url.GetDataProvidersUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.interactor.dataProviders.InternalGetDataProvidersFailure

class DataProvidersViewModel @Inject constructor(
    private val getDataProvidersUseCase: GetDataProvidersUseCase,
    private val errorRecognizer: FailureMessageMapper
) : ViewModel() {

    val dataProvidersState = MutableLiveData<DataProvidersState>()

    fun fetchDataProviders() {
        dataProvidersState.value = DataProvidersState.LoadingState.instance

        // The main dispatcher keeps the LiveData value assignments in onSuccess and onError on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) {

            val state = getDataProvidersUseCase.run()
            state.fold(::onError, ::onSuccess)
        }
    }

    private fun onSuccess(urls: List<String>) {
        dataProvidersState.value = DataProvidersState.ProviderUrlsState(urls)
    }

    private fun onError(throwable: Throwable) {
        // Unwraps InternalGetDataProvidersFailure so the mapper sees its inner exception, while
        // any other throwable is mapped as it is.
        val exceptionToRead = when (throwable) {
            is InternalGetDataProvidersFailure -> throwable.exception
            else -> throwable
        }
        val errorMessage = errorRecognizer.mapFailureToMessage(exceptionToRead)
        dataProvidersState.value = DataProvidersState.ErrorState(errorMessage)
    }
}
