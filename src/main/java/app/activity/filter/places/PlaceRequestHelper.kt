/*
 * Builds a nearby-places search from a FilterRequest plus a list of place categories, runs it
 * through the injected detail call and turns the returned page into DetailedItem rows.
 * provideAllPlaces assembles the query inside a with block over the filter request, and mapPlaces
 * converts the response through the injected ActivityMapper.
 */
package app.activity.filter.places

import app.activities.home.ActivitiesDetailCall
import app.activity.filter.FilterRequest
import app.activity.filter.FilterRequestBuilder
import app.event.dto.BboxLocationQuery
import app.event.dto.Location2
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.NearbyPlacesRequest
import app.event.dto.Place
import app.extensions.flatMapRight
import app.extensions.toLocationModel
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import javax.inject.Inject

class PlaceRequestHelper @Inject constructor(
    private val activitiesHelper: FilterRequestBuilder,
    private val advancedPlacesActivitiesUseCase: ActivitiesDetailCall,
    private val activitiesMapper: ActivityMapper
) {
    suspend fun provideAllPlaces(
        filterRequest: FilterRequest,
        categories: List<String>
    ): Either<Failure, ArrayList<DetailedItem>> {
        // Unqualified names below such as distance, bounds and pageParameter are read from
        // filterRequest. Unlike the event search, no duration or date bounds are set here.
        val request = with(filterRequest) {
            val facilityFilters = additionalFilters.facilities
            val facilities = activitiesHelper.getFacilityNames(facilityFilters)
            val position = locationResponse.toLocationModel()
            // An empty category list is sent as null instead of an empty list.
            val placeCategories = categories.takeIf { it.isNotEmpty() }
            val nearbyLocationQuery = NearbyLocationQuery(distance, position)
            val pageParameters = activitiesHelper.createPagination(pageParameter)
            // The bounding box, when present, is passed as its south-west then north-east corner,
            // each listed latitude first.
            val request = NearbyActivitiesRequest(
                placeCategories = placeCategories,
                nearbyLocationQuery = nearbyLocationQuery,
                pageParameters = pageParameters,
                facilities = facilities,
                bboxLocationQuery = bounds?.let { bounds ->
                    BboxLocationQuery(
                        Location2(coordinates = listOf(bounds.latitudeSouth, bounds.longitudeWest)),
                        Location2(coordinates = listOf(bounds.latitudeNorth, bounds.longitudeEast))
                    )
                }
            )
            NearbyPlacesRequest(
                placeQuery = request
            )
        }

        return advancedPlacesActivitiesUseCase.run(request).flatMapRight {
            // A null page or null content yields an empty list.
            Either.Right(it.placeBasicReadModelPage?.content.mapPlaces())
        }
    }

    /**
     * A null receiver gives an empty ArrayList; otherwise each place is mapped in order through
     * mapPlace and copied into a new ArrayList.
     */
    fun List<Place>?.mapPlaces(): ArrayList<DetailedItem> {
        return this?.map {
            activitiesMapper.mapPlace(it)
        }?.let {
            ArrayList(it)
        } ?: arrayListOf()
    }
}
