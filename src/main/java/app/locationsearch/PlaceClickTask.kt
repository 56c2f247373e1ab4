package app.locationsearch

import app.location.search.results.model.SearchItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the tapped search result [item] among the recent searches. [completion] is not used (the
 * coroutine builder supplies its own).
 */
class PlaceClickTask(
    private val viewModel: LocationSearchScreenViewModel,
    private val item: SearchItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SaveLocationItemJob(viewModel, item).run()
    }
}
