package app.locationsearch.resultlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Searches addresses for [query] and shows the outcome on [viewModel]. [completion] is not used
 * (the coroutine builder supplies its own).
 */
class SearchCoroutine(
    private val query: String,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onQueryTextChange(query)
    }
}
