package app.paging

import androidx.paging.PageKeyedDataSource
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.paging.EmptyInitialResultsException

/**
 * Loads the initial page and passes the results to the callback.
 */
class LoadInitialCoroutine<T>(
    private val dataSource: PagedDataSource<T>,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, T>
) {
    /**
     * The initial load ignores the paging params and always passes 1 as the next page key.
     */
    suspend fun run() {

        // On failure or an empty result the callback is never called. Only failureInterceptor
        // hears about it.
        dataSource.initialPageProvider.invoke(dataSource.request)
            .fold({ failure ->
                dataSource.failureInterceptor(failure)
                Timber.e(failure, "loadInitial error $failure")
            }, { result ->
                if (result.isNotEmpty()) {
                    Timber.d("loadInitial got ${result.size} new results")
                    // A null previous key means nothing loads before this page. Key 1 makes the
                    // first loadAfter request page 1.
                    callback.onResult(result, null, 1)
                } else {
                    dataSource.failureInterceptor(EmptyInitialResultsException.instance)
                }
            })
    }
}
