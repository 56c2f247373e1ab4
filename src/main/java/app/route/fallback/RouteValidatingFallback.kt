/*
 * Repairs a parsed route according to the validator's verdict. A valid route is returned
 * unchanged. Otherwise its waypoints are rebuilt from whichever data is still usable: the tracks
 * or the legacy routes. A route with nothing usable raises RouteFallbackException. The two
 * converters turn endpoint points into waypoints.
 */
package app.route.fallback

import app.route.fallback.convert.TrackPointConverter
import app.route.fallback.convert.routepoint.RoutePointConverter
import app.route.validation.impl.RouteValidator
import app.route.validation.result.ValidationResult
import timber.log.Timber
import route.error.RouteFallbackException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel

class RouteValidatingFallback(
    private val legacyRouteFallback: RoutePointConverter,
    private val routeTrackFallback: TrackPointConverter,
    private val routeValidator: RouteValidator
) : RouteFallback {
    @Throws(RouteFallbackException::class)
    override fun fallback(route: Route): Route {
        // Rebuilds the invalid parts of the route from whichever data is still valid
        return when (routeValidator.validate(route)) {
            ValidationResult.Valid -> route
            ValidationResult.TrackOpen -> {
                Timber.w("Waypoints are invalid inside route, proceeding fallback from tracks")
                // These are the very first point of the first segment of the first track and the
                // very last point of the last segment of the last track. first() and last() throw
                // NoSuchElementException if any of those lists is empty.
                val firstPoint = route.tracks.first().trackSegments.first().trackPoints.first()
                val secondPoint = route.tracks.last().trackSegments.last().trackPoints.last()

                // The new waypoint list always holds exactly two entries, start and end. copy
                // keeps every other route field as it was.
                route.copy(wayPoints = listOf(
                    routeTrackFallback.convert(firstPoint),
                    routeTrackFallback.convert(secondPoint)
                ))
            }
            ValidationResult.PointsValid -> {
                Timber.w("Waypoints and track points are invalid inside route, proceeding fallback with legacy route points")
                // The endpoints come from the legacy routes, and in this branch the tracks are
                // replaced as well as the waypoints.
                val firstLegacyPoint = route.routes.first().routePoints.first()
                val secondLegacyPoint = route.routes.last().routePoints.last()

                val routes = listOf(
                    legacyRouteFallback.convert(firstLegacyPoint),
                    legacyRouteFallback.convert(secondLegacyPoint)
                )

                // Each legacy route becomes one track segment of its points' coordinates
                val trackSegments = route.routes.map { legacyRoute ->
                    legacyRoute.routePoints.map { routePoint ->
                        TrackPoint(coordinates = routePoint.point!!.coordinates)
                    }.toMutableList().let { TrackSegmentModel(trackPoints = it) }
                }
                // All segments go into one TrackModel, replacing the existing tracks. For example,
                // legacy routes of 3 and 2 points give one track with segments of 3 and 2 points.
                val tracks = listOf(TrackModel(trackSegments.toMutableList()))
                route.copy(wayPoints = routes, tracks = tracks)
            }
            ValidationResult.Invalid -> {
                throw RouteFallbackException("Waypoints, track points and routes are invalid inside parsed file")
            }
            // ValidationResult is an open Java class; no other outcome exists.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
