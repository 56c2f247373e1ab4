/*
 * Turns event, place and route records into DetailedItem entries for the home list. Each map
 * method derives display values (a relative start time, a title or label, an image URL, a
 * distance, a placeholder drawable and sorted facility types) and ends in one DetailedItem
 * constructor call. Parsing of backend timestamps goes through parseDateTime, which mapEvent and
 * parseStartTime both use. Strings come from the injected ResourceProvider, and route distance and
 * duration come from RouteMetrics.
 */
package app.home.mapper

import timber.log.Timber

import android.text.format.DateUtils
import app.activities.search.FacilityType
import app.data.ResourceProvider
import app.event.dto.Event
import app.event.dto.Facility
import app.event.dto.MediaReadModel
import app.event.dto.Place
import app.event.dto.Route2
import app.privafen.model.ActivityType
import app.privafen.model.PlaceCategory
import app.home.model.DetailedItem
import app.logging.RemoteLogHelper
import app.route.RouteMetrics
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import java.util.Comparator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class ActivityMapper @Inject constructor(
    private val resourceRepository: ResourceProvider,
    private val routeCalculator: RouteMetrics,
    val timeFormatter: RemoteLogHelper
) {

    val activityComparator = DistanceComparator.instance

    fun mapEvent(event: Event): DetailedItem {
        // A timestamp that fails both formats gives null, so the subtitle becomes an empty string
        // instead of failing the mapping.
        val startTimeQuery = parseDateTime(event.startTime)
        val startTimeString =
            startTimeQuery?.let { DateUtils.getRelativeTimeSpanString(TimeUnit.SECONDS.toMillis(it.toEpochSecond())) }
                ?.toString()
                ?: ""
        // Requires non-null coordinates with at least two entries; the first two go to
        // LocationResponse in that order.
        val coordinates = event.location.coordinates!!.toTypedArray()

        return DetailedItem(
            ActivityKind.EVENT,
            event.id,
            event.name,
            startTimeString,
            event.media?.firstOrNull()?.displayUrl?.plus(
                "?sv=2018-03-28&ss=b&srt=o&sp=rl&se=2040-09-18T17:13:46Z&st=2019-09-18T09:13:46Z&spr=https&sig=YOUR_SAS_SIGNATURE"
            ),
            event.distance,
            getCategories(event.facilities),
            LocationResponse(coordinates[0], coordinates[1]),
            R.drawable.photo_placeholder,
            expirationDate = parseStartTime(event.startTime, event.durationMinutes),
            startDate = parseDateTime(event.startTime),
            isRecurring = event.isRecurring
        )
    }

    // Start time moved on by the given duration; null when either one is missing.
    fun parseStartTime(startTime: String, duration: Int?): OffsetDateTime? {
        val start = parseDateTime(startTime) ?: return null
        if (duration == null) {
            return null
        }
        return start.plusMinutes(duration.toLong())
    }

    /**
     * Tries a pattern with an optional six- or three-digit fraction and a literal Z, read in the
     * UTC zone, then falls back to ISO_OFFSET_DATE_TIME. A string with six fractional digits and a
     * trailing Z matches the first; one ending in an offset such as +01:00 only matches the
     * second.
     */
    fun parseDateTime(dateAsString: String): OffsetDateTime? {
        val iso8601Formatter: DateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSS'Z'][.SSS'Z']['Z']")
            .withZone(RemoteLogHelper.utcZone)

        return tryParseDateTime(dateAsString, iso8601Formatter)
            ?: tryParseDateTime(dateAsString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    private fun tryParseDateTime(
        dateTime: String,
        formatter: DateTimeFormatter
    ): OffsetDateTime? = try {
        // The formatter's zone lets strings with no offset still become a ZonedDateTime before
        // conversion.
        ZonedDateTime.parse(dateTime, formatter).toOffsetDateTime()
    } catch (e: DateTimeParseException) {
        // The failure is logged and turned into null so that the caller can try the next format.
        Timber.w("failed to parse ${e.parsedString} with exception ${e.message}")
        null
    }

    fun mapPlace(place: Place): DetailedItem {
        val placeCategory = PlaceCategory.fromBackendCategoryName(place.category)
        val coordinates = place.location.coordinates!!.toTypedArray()
        return DetailedItem(
            ActivityKind.PLACE,
            place.id,
            place.name,
            getPlaceTitle(placeCategory),
            getPlaceImageUrl(place.media),
            place.distance ?: 0.0,
            getCategories(place.facilities),
            LocationResponse(coordinates[0], coordinates[1]),
            getPlaceDrawable(place.id, placeCategory),
            averageRating = place.averageRating,
            tags = place.tags
        )
    }

    private fun getPlaceImageUrl(media: List<MediaReadModel>?): String? =
        media?.firstOrNull()?.displayUrl?.plus(
            "?sv=2018-03-28&ss=b&srt=o&sp=rl&se=2040-09-18T17:13:46Z&st=2019-09-18T09:13:46Z&spr=https&sig=YOUR_SAS_SIGNATURE"
        )

    private fun getPlaceTitle(placeCategory: PlaceCategory?): String {
        // An unknown category (null) gets the generic place title.
        return placeCategory?.let { resourceRepository.getString(it.titleRes) }
            ?: resourceRepository.getString(R.string.place)
    }

    fun mapRoute(location: LocationResponse, route: Route2): DetailedItem {
        val coordinates = route.startPoint.toTypedArray()
        val startPoint = LocationResponse(coordinates[0], coordinates[1])
        // Distance is measured from the user's location to the route's start point, not along the
        // route.
        val distance = routeCalculator.distanceBetween(location, startPoint)
        // Unmatched activity codes fall back to OTHER, which getTypeLabel below turns into an
        // empty label.
        val activity = ActivityType.values().firstOrNull { it.code == route.activity } ?: ActivityType.OTHER
        val duration = routeCalculator.estimateRouteDuration(route, activity)
        val formattedDuration = routeCalculator.formatDuration(duration)
        val activityTypeCode = getTypeLabel(route.activity, "")

        return DetailedItem(
            ActivityKind.ROUTE,
            route.routeId,
            route.name,
            resourceRepository.getFormattedString(
                R.string.route_label_placeholder,
                formattedDuration,
                activityTypeCode
            ),
            "https://thumbnails.example/thumbnail-api/v1/routes/${route.routeId}",
            distance,
            emptyList(),
            startPoint,
            R.drawable.photo_placeholder
        )
    }

    /**
     * Both cycling types share one label; OTHER returns the caller's default.
     */
    fun getTypeLabel(code: Int, defaultLabel: String): String =
        when (ActivityType.values().firstOrNull { it.code == code } ?: ActivityType.OTHER) {
            ActivityType.ON_ROAD_CYCLING,
            ActivityType.OFF_ROAD_CYCLING -> R.string.route_label_cycling.toLabel()
            ActivityType.OTHER -> defaultLabel
            ActivityType.RUNNING -> R.string.route_label_run.toLabel()
            ActivityType.WALKING -> R.string.route_label_walk.toLabel()
        }

    /**
     * The id modulo drawablesCount picks a stable drawable per place, e.g. id 17 with 5 drawables
     * gives index 2. drawablesCount must be non-zero, since the modulo divides by it.
     */
    fun getPlaceDrawable(id: Int, placeCategory: PlaceCategory?) = placeCategory?.let {
        resourceRepository.getArrayItemResourceId(
            placeCategory.placeHolderDrawableResId,
            id % placeCategory.drawablesCount,
            R.drawable.photo_placeholder
        )
    } ?: R.drawable.photo_placeholder

    private fun Int.toLabel() = resourceRepository.getString(this)

    fun getCategories(categories: List<Facility>?): List<FacilityType> {
        // Null and empty lists both give an empty result.
        if (categories.isNullOrEmpty()) {
            return emptyList()
        }

        return categories.asIterable()
            .map { category ->
                FacilityType.values()
                    .firstOrNull { category.category.replace(" ", "_").equals(it.name, ignoreCase = true) }
                    ?: FacilityType.UNKNOWN
            }
            .filter { it != FacilityType.UNKNOWN }
            .sortedWith(ActivityOrderComparator())
    }

    private class ActivityOrderComparator : Comparator<FacilityType> {
        /**
         * Sorts facility types in ascending order of their code.
         */
        override fun compare(type1: FacilityType, type2: FacilityType): Int =
            compareValues(type1.code, type2.code)
    }
}
