/*
 * Turns a route identifier into the ordered list of map points along that route. The first value
 * emitted by RouteFetcher.fetchRoute is taken on the IO dispatcher, and a null value yields a
 * server-error failure. Otherwise every track point of every segment of every track is flattened
 * in order into MapCoordinates built from its latitude and longitude.
 */
package app.route

import app.data.UseCase
import app.map.geometry.MapCoordinates
import app.route.remote.RouteFetcher
import app.util.either.Either
import app.util.either.Either.Left
import app.util.either.Either.Right
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.routes.InternalFetchRouteException
import uk.os.getoutside.R

@Singleton
class RoutePathUseCase @Inject constructor(private val remoteRouteRepository: RouteFetcher) :
    UseCase<List<MapCoordinates>, String>() {

    override suspend fun run(params: String): Either<Failure, List<MapCoordinates>> {
        return try {
            withContext(Dispatchers.IO) {
                // first() takes one emission and then stops collecting, so any later values from
                // the flow are ignored. If the flow completes without emitting, first() throws,
                // and that is reported below as an internal fetch failure.
                when (val route = remoteRouteRepository.fetchRoute(params).first()) {
                    null -> Left(HumanReadableException(R.string.server_error_try_again_later))
                    else -> {
                        val points = route.tracks
                            .flatMap { it.trackSegments }
                            .flatMap { segment -> segment.trackPoints }
                            .map { it.coordinates }
                            .map { MapCoordinates(it.latitude, it.longitude) }
                        // A route with no tracks or points gives Right with an empty list, not a
                        // failure.
                        Right(points)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not wrapped as an InternalFetchRouteException.
            throw e
        } catch (e: Exception) {
            Left(InternalFetchRouteException(e))
        }
    }

}
