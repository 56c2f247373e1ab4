/*
 * Looks up a MiraTro's tags in the things-to-do list and searches for places carrying those tags
 * around a location, optionally within bounds. run finds the first things-to-do entry whose id
 * matches params.miraTro.id and hands its tags to fetchPlaceDetails. fetchPlaceDetails calls the
 * search API, parses the raw body with Gson into a PlaceBasicReadModelPage and maps each place
 * through activitiesMapper.mapPlace. Failures become Either.Left values, and cancellation is
 * rethrown. The companion gives Java coroutine callers a continuation-passing entry point to the
 * same search.
 */
package app.places.metadata

import app.home.model.DetailedItem
import app.map.geometry.Bounds2
import com.google.gson.Gson
import app.extensions.flatMapRight
import app.util.either.Either
import app.data.UseCase
import app.home.mapper.ActivityMapper
import app.activities.home.NearbyActivitiesUseCase
import m.a.a.a.c.j.f.api.ActivityApiClient
import app.event.dto.PlaceBasicReadModelPage
import app.thingstodo.api.GetThingsToDoUseCase
import javax.inject.Inject
import javax.inject.Singleton
import app.util.KotlinHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.activities.InternalGetPlaceDetailException
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation

@Singleton
class GetPlacesNearbyMiraTroUseCase @Inject constructor(
    private val outdoorActivityApiClient: ActivityApiClient,
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val activitiesMapper: ActivityMapper,
    private val gson: Gson
) : UseCase<List<DetailedItem>, MiraTroWithLocation>() {

    override suspend fun run(params: MiraTroWithLocation): Either<Failure, List<DetailedItem>> {
        val miraTro = params.miraTro
        val location = params.location
        // The things-to-do lookup is called with an empty parameter list.
        val things = getThingsToDoUseCase.run(listOf())
        // A list with no item matching miraTro.id is a ServerError.
        return things.flatMapRight { thingsToDoList ->
            thingsToDoList.firstOrNull { miraTro.id == it.id }?.let {
                // firstOrNull means that if several entries share the id, only the first one's
                // tags are searched.
                fetchPlaceDetails(it.tags, location, params.bounds)
            } ?: Either.Left(Failure.ServerError)
        }
    }

    /**
     * Searches for places tagged with [tags] around [location] within [bounds]
     *
     * @return an [Either] [List] of mapped places, or an empty list if the response
     * has no content
     */
    private suspend fun fetchPlaceDetails(
        tags: List<String>,
        location: LocationResponse,
        bounds: Bounds2?
    ): Either<Failure, List<DetailedItem>> {
        return try {
            // bounds may be null and is passed through unchanged; the read timeout is shared with
            // NearbyActivitiesUseCase.
            val response = outdoorActivityApiClient.api.searchPlaces(
                PlaceTagsRequest(
                    20,
                    NearbyActivitiesUseCase.Companion.readTimeout,
                    location,
                    tags,
                    bounds
                )
            )
            if (response.isSuccessful) {
                // A missing body becomes an empty string, which Gson parses to null, so it ends as
                // ServerError rather than an exception.
                val body = response.body()?.string() ?: ""
                // The whole response body is written to the debug log before parsing.
                Timber.d("attempt to parse '$body'")
                val pagedPlaces =
                    try {
                        gson.fromJson(body, PlaceBasicReadModelPage::class.java)
                    } catch (e: Exception) {
                        Timber.d("failed to parse '$body': ${e.message}")
                        e.printStackTrace()
                        // A parse failure yields null so that it maps to ServerError below instead
                        // of reaching the outer catch and becoming
                        // InternalGetPlaceDetailException.
                        null
                    }
                pagedPlaces?.let {
                    val p = it.content
                    // A page whose content is null, e.g. {"content":null}, counts as success with
                    // an empty list.
                    return if (p == null) {
                        Either.Right(ArrayList())
                    } else {
                        Either.Right(p.map { place ->
                            activitiesMapper.mapPlace(place)
                        })
                    }
                } ?: return Either.Left(Failure.ServerError)
            } else {
                // A non-2xx reply carries its status, e.g. a 404 becomes HttpError(404).
                Either.Left(Failure.HttpError(response.raw().code))
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the generic Exception catch below would swallow coroutine
            // cancellation and return it as a Left.
            throw e
        } catch (caughtException: Exception) {
            Either.Left(InternalGetPlaceDetailException(caughtException))
        }
    }

    companion object {
        /**
         * The continuation-passing form of searching the places tagged with [tags] around
         * [location], as Java coroutine code calls it; a resuming call
         * (SearchPlacesByTagsContinuation with the top bit of its label set) returns the places it
         * was resumed with.
         */
        @JvmStatic
        fun searchPlacesByTags(
            useCase: GetPlacesNearbyMiraTroUseCase,
            tags: List<String>?,
            location: LocationResponse?,
            bounds: Bounds2?,
            continuation: Continuation<Any?>
        ): Any? {
            if (continuation is SearchPlacesByTagsContinuation && continuation.label and Int.MIN_VALUE != 0) {
                // Clearing the top bit means a later call with the same continuation starts a new
                // search instead of returning this result again.
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            // A null tags list searches with no tags, but a null location throws
            // IllegalArgumentException("location") here, outside fetchPlaceDetails' try, so it is
            // not turned into a Left.
            val search: suspend () -> Any? = {
                useCase.fetchPlaceDetails(tags.orEmpty(), requireNotNull(location) { "location" }, bounds)
            }
            // Returns the Either directly if the search finishes without suspending, otherwise the
            // suspension marker, and the result arrives later through continuation.
            return search.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
