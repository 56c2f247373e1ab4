package app.home.model

import app.activities.search.FacilityType
import app.event.dto.AverageRating
import app.thingstodo.model.ThingsToDoTag
import org.threeten.bp.OffsetDateTime
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

/**
 * Kotlin form of the [DetailedItem] constructor, so Kotlin callers can name its arguments and
 * leave out the optional ones: dates, recurrence, visibility and rating default to null, tags to
 * an empty list (the same defaults the constructor's mask selects).
 */
@Suppress("FunctionName", "LongParameterList")
fun DetailedItem(
    type: ActivityKind,
    id: Int,
    title: String,
    description: String?,
    imageUrl: String?,
    distanceToLocation: Double,
    facilities: List<FacilityType>,
    location: LocationResponse,
    placeholderResId: Int,
    expirationDate: OffsetDateTime? = null,
    startDate: OffsetDateTime? = null,
    createdAt: OffsetDateTime? = null,
    isRecurring: Boolean? = null,
    activityVisibility: ActivityVisibility? = null,
    averageRating: AverageRating? = null,
    tags: List<ThingsToDoTag>? = emptyList()
): DetailedItem = DetailedItem(
    type, id, title, description, imageUrl, distanceToLocation, facilities, location, placeholderResId,
    expirationDate, startDate, createdAt, isRecurring, activityVisibility, averageRating, tags, 0
)
