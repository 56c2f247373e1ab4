/*
 * Assembles the detail-screen metadata for one route from the string it is given. The route
 * summary is fetched first, and everything else is derived from it: an action button, a title with
 * a duration and type label, a formatted distance, fixed provider metadata and the start location.
 * Activities near that start point are then fetched and bundled with these into one response. A
 * Left from either fetch is passed back unchanged. A missing distance unit or a short start point
 * throws instead.
 */
package app.route

import activities.nearby.GetActivitiesNearbyUseCase
import app.activitydetail.ActionButtonModel
import app.activitydetail.ProviderMetadata
import app.activitydetail.TitleWithCategory
import app.data.ResourceProvider
import app.data.UseCase
import app.extensions.flatMapRight
import app.privafen.model.ActivityType
import app.home.mapper.ActivityMapper
import app.thingstodo.cache.ThingsToDoCache
import app.util.either.Either
import settings.units.DistanceUnit
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.os.getoutside.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProvideRouteMetadataUseCase @Inject constructor(
    private val getRouteDetailUseCase: RouteDetailUseCase,
    private val getActivitiesNearbyUseCase: GetActivitiesNearbyUseCase,
    private val routeCalculator: RouteMetrics,
    private val resourceRepository: ResourceProvider,
    private val settingsRepository: ThingsToDoCache,
    private val mapper: ActivityMapper
) : 	UseCase<RouteMetadataResponse, String>() {

    /**
     * routeParams is forwarded unchanged to the route detail use case, and its failure becomes
     * this call's result.
     */
    public override suspend fun run(routeParams: String): Either<Failure, RouteMetadataResponse> {

        // flatMapRight only runs the lambda for a Right, so nothing below runs after a failed
        // route lookup.
        return getRouteDetailUseCase.run(routeParams)
            .flatMapRight { routeSummary ->
                val actionButtonModel = ActionButtonModel(true, routeSummary.name, true)
                // An activity code matching no ActivityType falls back to OTHER, so the duration
                // estimate always gets a type.
                val activityFilter = ActivityType.values().firstOrNull { it.code == routeSummary.activity } ?: ActivityType.OTHER

                val durationText = routeCalculator.formatDuration(routeCalculator.estimateDuration(routeSummary, activityFilter))
                // The label is looked up from the raw activity code, not the resolved
                // activityFilter, so it is not affected by the OTHER fallback.
                val type = mapper.getTypeLabel(routeSummary.activity, "")
                // The formatted duration is trimmed before it fills the placeholder alongside the
                // type label.
                val descriptionLabel = resourceRepository.getFormattedString(R.string.route_label_placeholder, durationText.trim(), type)
                val titleCategory = TitleWithCategory(
                    routeSummary.name,
                    descriptionLabel, false, true
                )

                val parameters = routeSummary.startPoint.toTypedArray()

                // startPoint is [latitude, longitude], as ActivityMapper reads it. A start point with
                // fewer than two elements throws here instead of returning a Left.
                val locationParam = LocationResponse(parameters[0], parameters[1])
                // The distance unit is chosen by matching this cached count against each
                // DistanceUnit's unitIndex.
                val unitIndex = settingsRepository.count
                // Without a matching unit the call throws rather than returning a Left, so callers
                // see an exception here.
                val metric = DistanceUnit.values().firstOrNull { unitIndex == it.unitIndex }
                    ?: throw IllegalStateException("no such metric for index $unitIndex")
                val routeDistance = routeCalculator.formatDistance(routeSummary.distance, metric)

                // Provider metadata is the same for every route, since it uses only fixed string
                // and drawable resources.
                val providerMetadata = ProviderMetadata(
                    resourceRepository.getString2(R.string.created_with),
                    resourceRepository.getString2(R.string.os_maps),
                    Either.Right(R.drawable.osmaps_logo),
                    null
                )

                // Nearby activities exclude the route itself
                getActivitiesNearbyUseCase.fetchNearbyActivities(locationParam) {
                    it.id != routeSummary.routeId
                }.flatMapRight { nearbyActivities ->
                    Either.Right(
                        routeMetadataResponse(
                            actionButtonModel = actionButtonModel,
                            titleWithCategory = titleCategory,
                            description = routeSummary.description,
                            distance = routeDistance,
                            locationResponse = locationParam,
                            provider = providerMetadata,
                            activityList = nearbyActivities
                        ))
                }
            }
    }
}
