/*
 * Looks up the user's account, fetches metadata for the events, places and routes it authored (one
 * fetchAsync call per kind), and returns all of them merged into one sorted list. A failed fetch
 * for one kind is skipped, so the items of the other kinds are still returned.
 */
package app.activities.owned

import account.preferences.api.GetActivitiesMetadataUseCase
import app.data.TypeHolder
import app.di.resource.GetUserAccountUseCase
import app.extensions.flatMapRight
import app.extensions.getRightOrNull
import app.home.model.DetailedItem
import app.util.either.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOwnedActivitiesUseCase @Inject constructor(
    private val userAccountUseCase: GetUserAccountUseCase,
    private val metadataUseCase: GetActivitiesMetadataUseCase
) : TypeHolder<ArrayList<DetailedItem>>() {
    private val comparator = NullSafeOrderComparator.INSTANCE

    override suspend fun run(): Either<Failure, ArrayList<DetailedItem>> = userAccountUseCase.run().flatMapRight { account ->
        val authored = account.authored
        val asyncs = listOf(
            fetchAsync(authored.events, ActivityKind.EVENT),
            fetchAsync(authored.places, ActivityKind.PLACE),
            fetchAsync(authored.routes, ActivityKind.ROUTE)
        )
        // Results come back in the same order as the list, but the later sort decides the final
        // order anyway.
        val result = asyncs.awaitAll()

        val combined = arrayListOf<DetailedItem>()
        result.forEach {
            // A Left result gives null here and is skipped, instead of failing the whole result.
            val metadata: List<DetailedItem> = it.getRightOrNull() ?: return@forEach
            combined.addAll(metadata)
        }

        // Sorting after merging mixes the three kinds into one ordering.
        combined.sortWith(comparator)
        return@flatMapRight Either.Right(combined)
    }

    private suspend fun fetchAsync(ids: List<String>, type: ActivityKind) = withContext(Dispatchers.IO) {
        return@withContext async {
            // An empty id list returns an empty Right without calling the metadata use case.
            if (ids.isEmpty()) return@async Either.Right(arrayListOf())
            return@async metadataUseCase.run(Pair(type, ids))
        }
    }
}
