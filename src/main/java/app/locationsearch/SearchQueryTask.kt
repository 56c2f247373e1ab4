package app.locationsearch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Searches addresses for [query] and shows the results on [viewModel]'s list. [completion] is not
 * used (the coroutine builder supplies its own).
 */
class SearchQueryTask(
    private val query: String,
    private val viewModel: LocationSearchScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        QueryTextChangeJob(query, viewModel).run()
    }
}
