package app.interactor.rss

import app.data.UseCase
import app.extensions.flatMapRight
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import app.util.either.Either

/**
 * Fetches fresh Get Inspired items and puts them in place of the first Get Inspired entry of the given home items.
 */
class RefreshPrivaFenItemsUseCase @Inject constructor(
    private val privaFenItemsUseCase: PrivaFenItemsUseCase
) : UseCase<List<HomeItem>, List<HomeItem>>() {
    override suspend fun run(params: List<HomeItem>): Either<Failure, List<HomeItem>> {
        // With forceRefresh false the cache check is skipped, so feed and preferences are always
        // fetched again.
        return privaFenItemsUseCase.run(ActivityRequest(false)).flatMapRight { result ->
            val list = params.toMutableList()

            // Only the first PrivaFen entry is replaced. With none, an unchanged copy is
            // returned, and the input list is never modified.
            val rssInserted = list.indexOfFirst { it is HomeItem.PrivaFen }
            if (rssInserted != -1) {
                list[rssInserted] = HomeItem.PrivaFen(result)
            }
            Either.Right(list)
        }
    }
}
