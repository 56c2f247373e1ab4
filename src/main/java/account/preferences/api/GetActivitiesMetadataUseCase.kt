/*
 * Turns an activity kind plus a list of ids into DetailedItem cards, returning Either with Failure
 * on the left. run picks the path by kind. Places and events are fetched in one request and their
 * raw JSON body is parsed with Gson. Routes are handed to RoutesMetadataUseCase together with the
 * stored user location. Any other kind, or routes with no stored location, gives an empty Right,
 * and parse failures fall back to empty lists, so neither fetchEventsOrPlaces nor run's own
 * branches build a Left.
 */
package account.preferences.api

import timber.log.Timber

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import app.privafen.model.PlaceCategory
import app.home.model.DetailedItem
import uk.co.norralio.getoutside.core.exception.Failure
import app.util.either.Either
import app.data.UseCase
import m.a.a.a.c.j.f.api.ActivityApiClient
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import app.home.mapper.ActivityMapper
import app.event.dto.MediaReadModel
import app.location.storage.LocationStorage
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import app.route.RoutesMetadataUseCase
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * use-case to get activities metadata using their ids.
 *
 * @property outdoorActivityApiClient the client to the outdoor activities API
 */
@Singleton
class GetActivitiesMetadataUseCase @Inject constructor(
    private val outdoorActivityApiClient: ActivityApiClient,
    private val getRoutesMetadataUseCase: RoutesMetadataUseCase,
    private val mapper: ActivityMapper,
    private val userLocationStorage: LocationStorage
) : UseCase<ArrayList<DetailedItem>, Pair<ActivityKind, List<String>>>() {

    private val gson = Gson()

    /**
     * @see UseCase.run
     */
    override suspend fun run(params: Pair<ActivityKind, List<String>>): Either<Failure, ArrayList<DetailedItem>> {
        // Only PLACE and EVENT reach fetchEventsOrPlaces, which is why its own else branch returns
        // an empty list.
        return when (params.first) {
            ActivityKind.PLACE, ActivityKind.EVENT -> fetchEventsOrPlaces(params)
            ActivityKind.ROUTE -> {
                val location =
                    userLocationStorage.getUserLocation()?.locationResponse
                // A missing stored location gives an empty list rather than a Failure, so callers
                // cannot tell it apart from having no matching routes.
                if (location == null) Either.Right(arrayListOf())
                else getRoutesMetadataUseCase.run(location to params.second)
            }
            else -> Either.Right(arrayListOf())
        }
    }

    private suspend fun fetchEventsOrPlaces(
        params: Pair<ActivityKind, List<String>>,
    ): Either<Failure, ArrayList<DetailedItem>> {
        val items = params.let { (kind, ids) ->
            val idString = ids.joinToString(",")
            val response =
                outdoorActivityApiClient.api.getActivitiesByIds(kind.label, idString)
            Timber.d("GetActivitiesMetadataUseCase(${kind.name}, $idString)")
            // A missing body becomes the JSON literal null, which Gson reads as null, so parseJson
            // then returns its empty default.
            val jsonRaw = response.body()?.string() ?: "null"
            Timber.d(jsonRaw)
            when (kind) {
                ActivityKind.EVENT -> parseToEvents(jsonRaw)
                ActivityKind.PLACE -> parseToPlaces(jsonRaw)
                else -> listOf()
            }
        }

        return Either.Right(ArrayList(items))
    }

    /**
     * Each event needs coordinates with at least two entries: the first goes to LocationResponse's
     * first argument and the second to its second.
     */
    private fun parseToEvents(jsonRaw: String?): List<DetailedItem> {
        Timber.d("parseToEvents($jsonRaw)")
        val activityList = parseJson<ActivityItemList>(jsonRaw, ActivityItemList())

        return activityList.map {
            val errorPlaceholder = R.drawable.photo_placeholder
            val location = LocationResponse(
                it.location.coordinates!![0],
                it.location.coordinates!![1],
            )
            // The expiration date comes from both the start time and the duration in minutes,
            // while the start and created dates are parsed from single values.
            val expirationDate = mapper.parseStartTime(it.startTime, it.durationMinutes)
            val startDate = mapper.parseDateTime(it.startTime)
            val createdAt = mapper.parseDateTime(it.createdAt)
            // Visibility must match an ActivityVisibility constant name exactly; an unknown or
            // missing value leaves activityVisibility null.
            val visibility = ActivityVisibility.values().firstOrNull { v -> v.name == it.visibility }
            // Events get a fixed distance of 0.0, the first media item's URL and a shared
            // placeholder drawable.
            DetailedItem(
                type = ActivityKind.EVENT,
                id = it.id,
                title = it.name,
                description = it.description,
                imageUrl = mapper.getPlaceImageUrl(it.media),
                placeholderResId = errorPlaceholder,
                facilities = mapper.getCategories(it.facilities),
                distanceToLocation = 0.0,
                location = location,
                expirationDate = expirationDate,
                startDate = startDate,
                createdAt = createdAt,
                activityVisibility = visibility
            )
        }
    }

    private fun parseToPlaces(jsonRaw: String?): List<DetailedItem> {
        Timber.d("parseToPlaces($jsonRaw)")
        val placeList = parseJson<ActivityCardList>(jsonRaw, ActivityCardList())
        // Places differ from events: they keep the server's distance, get title-independent fields
        // from mapper.mapPlace, and carry an average rating.
        return placeList.map { entity ->
            Timber.i("place entity $entity")
            // The category is used only to choose the placeholder drawable together with the place
            // id.
            val category = PlaceCategory.fromBackendCategoryName(entity.category)
            // The place's title and image as the other lists show them.
            val mapped = mapper.mapPlace(entity)
            DetailedItem(
                type = ActivityKind.PLACE,
                id = entity.id,
                title = entity.name,
                description = mapped.description,
                imageUrl = mapped.imageUrl,
                placeholderResId = mapper.getPlaceDrawable(entity.id, category),
                distanceToLocation = entity.distance ?: 0.0,
                facilities = mapper.getCategories(entity.facilities),
                location = LocationResponse(
                    entity.location.coordinates!![0],
                    entity.location.coordinates!![1],
                ),
                createdAt = mapper.parseDateTime(entity.createdAt),
                averageRating = entity.averageRating
            )
        }
    }

    /**
     * Looks up the activities of one kind by their ids (see [run]).
     */
    suspend fun getActivities(params: Pair<ActivityKind, List<String>>): Either<Failure, ArrayList<DetailedItem>> =
        run(params)

    /**
     * Parses [jsonRaw] into [T], falling back to [default] when parsing fails.
     */
    private inline fun <reified T> parseJson(jsonRaw: String?, default: T): T {
        // T is reified so that T::class.java can name the concrete list type for Gson.
        Timber.d("attempt to parse '$jsonRaw'")
        val parsed = try {
            gson.fromJson(jsonRaw, T::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$jsonRaw': ${e.message}")
            e.printStackTrace()
            null
        }
        // Both a thrown exception and a null parse result yield default, so callers never receive
        // null.
        return parsed ?: default
    }
}

/**
 * The first media item's display URL, if any (ActivityMapper keeps its own form to itself).
 */
private fun ActivityMapper.getPlaceImageUrl(media: List<MediaReadModel>?): String? =
    media?.firstOrNull()?.displayUrl
