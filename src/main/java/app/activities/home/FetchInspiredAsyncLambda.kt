/*
 * Launches privaFenItemsUseCase.run in async within the caller's CoroutineScope, so the load runs
 * concurrently and the caller decides when to await it.
 */
package app.activities.home

import app.interactor.rss.ActivityRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import uk.co.norralio.getoutside.core.interactor.activities.GetHomeItemsUseCase as HomeItemsUseCase

/**
 * Loads the inspired items asynchronously in the given scope.
 */
class FetchInspiredAsyncLambda(
    private val useCase: HomeItemsUseCase
) {

    /**
     * The star projection hides the result type from callers who await it.
     */
    operator fun invoke(scope: CoroutineScope): Deferred<*> {
        return scope.async {
            useCase.privaFenItemsUseCase.run(ActivityRequest(true))
        }
    }
}
