/*
 * Builds a nearby-events search from a FilterRequest, runs it through the injected search call and
 * turns the returned page of events into DetailedItem rows. provideEvents gathers location,
 * facility names, pagination, duration and, for an event filter only, a date range; the dates pass
 * through formatApiDate and the response content through mapEvents. The helper keeps no state of
 * its own between calls.
 */
package app.activity.filter.events

import app.activities.home.SearchActivitiesCall
import app.activity.filter.FilterRequest
import app.activity.filter.FilterRequestBuilder
import app.event.dto.BboxLocationQuery
import app.event.dto.Event
import app.event.dto.Location2
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyEventsRequest
import app.event.dto.NearbyLocationQuery
import app.extensions.flatMapRight
import app.extensions.positiveLongOrNull
import app.extensions.toLocationModel
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.util.either.Either
import org.threeten.bp.DateTimeException
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import javax.inject.Inject

class EventRequestHelper @Inject constructor(
    private val activityRequestHelper: FilterRequestBuilder,
    private val advancedEventsActivitiesUseCase: SearchActivitiesCall,
    private val activitiesMapper: ActivityMapper
) {

    /**
     * Shifts the instant to UTC before formatting with millisecond precision and a literal Z
     * suffix, so a value at offset +02:00 prints two hours earlier on the clock. A null receiver,
     * or a DateTimeException that is reported and logged, yields null, which leaves the matching
     * request field empty.
     */
    fun OffsetDateTime?.formatApiDate(): String? {
        return this?.let { offsetDateTime ->
            with(activitiesMapper.timeFormatter) {
                try {
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .format(offsetDateTime.withOffsetSameInstant(ZoneOffset.UTC))
                } catch (e: DateTimeException) {
                    remoteLogger.recordException(e)
                    Timber.d(e, "formatApiDate")
                    null
                }
            }
        }
    }

    suspend fun provideEvents(filterRequest: FilterRequest): Either<Failure, ArrayList<DetailedItem>> {
        val position = filterRequest.locationResponse.toLocationModel()
        val filter = filterRequest.filter
        // Only an ActivityFilter.Event carries a date range; every other filter sends no start or
        // end bound.
        val (startTime, endTime) = when (filter) {
            is ActivityFilter.Event -> filter.startDate to filter.endDate
            else -> null to null
        }
        val facilityNames =
            activityRequestHelper.getFacilityNames(filterRequest.additionalFilters.facilities)
        val pagination = activityRequestHelper.createPagination(filterRequest.pageParameter)

        val durationMax = filterRequest.duration.positiveLongOrNull()
        val nearbyLocationQuery = NearbyLocationQuery(filterRequest.distance, position)

        // The bounding box is given as its south-west then north-east corner, each listed latitude
        // first; without bounds it stays null.
        val request = NearbyActivitiesRequest(
            bboxLocationQuery = filterRequest.bounds?.let { bounds ->
                BboxLocationQuery(
                    Location2(coordinates = listOf(bounds.latitudeSouth, bounds.longitudeWest)),
                    Location2(coordinates = listOf(bounds.latitudeNorth, bounds.longitudeEast))
                )
            },
            durationMax = durationMax,
            nearbyLocationQuery = nearbyLocationQuery,
            pageParameters = pagination,
            facilities = facilityNames,
            startTimeFrom = startTime.formatApiDate(),
            startTimeTo = endTime.formatApiDate()
        )
        val eventsRequest = NearbyEventsRequest(
            eventQuery = request
        )

        return advancedEventsActivitiesUseCase.run(eventsRequest).flatMapRight {
            // A missing page or missing content becomes an empty list rather than a failure.
            Either.Right(it.eventBasicReadModelPage?.content.mapEvents())
        }
    }

    /**
     * Maps each event in order through mapEvent and copies the result into an ArrayList to match
     * the return type; a null list gives an empty one.
     */
    fun List<Event>?.mapEvents(): ArrayList<DetailedItem> {
        return this?.map {
            activitiesMapper.mapEvent(it)
        }?.let {
            ArrayList(it)
        } ?: arrayListOf()
    }
}
