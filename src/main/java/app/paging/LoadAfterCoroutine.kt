/*
 * Loads the page after params.key through the data source's nextPageProvider and hands the results
 * to the paging callback. On failure, only failureInterceptor is told, and the callback is not
 * called. An empty page marks the end of the data.
 */
package app.paging

import androidx.paging.PageKeyedDataSource
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.paging.NoMoreResultsException

/**
 * Loads the page after the given key and passes the results to the callback.
 */
class LoadAfterCoroutine<T>(
    private val dataSource: PagedDataSource<T>,
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, T>
) {

    suspend fun run() {
        dataSource.nextPageProvider(params.key, dataSource.request)
            .fold({ failure ->
                Timber.e(failure, "loadAfter error $failure")
                dataSource.failureInterceptor(failure)
            }, { result ->
                val nextPage = if (result.isEmpty()) null else params.key + 1
                Timber.d("loadAfter got ${result.size} new results from page ${params.key}")
                // For example, key 3 with 20 results gives next key 4, while key 3 with no results
                // gives null.
                if (nextPage == null) {
                    Timber.d("no more results to fetch")
                    dataSource.failureInterceptor(NoMoreResultsException.instance)
                } else {
                    Timber.d("nextPage will be $nextPage")
                }
                // This also runs for an empty page, so the callback gets a null next key.
                callback.onResult(result, nextPage)
            })
    }
}
