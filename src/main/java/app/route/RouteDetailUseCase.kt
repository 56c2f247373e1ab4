/*
 * Looks up one route's summary. The string parameter goes to RoutesApiClient.fetchRoutes, and a
 * non-success response or a missing body becomes a human-readable failure. Otherwise the body text
 * is handed to parseRoute, which decodes a DetailRouteList and returns only its first entry.
 */
package app.route

import app.data.UseCase
import app.event.dto.RouteSummary
import app.util.either.Either
import app.util.either.Either.Left
import app.util.either.Either.Right
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.routes.InternalGetRouteDetailException
import uk.os.getoutside.R

class RouteDetailUseCase @Inject constructor(
    private val routesMetaDataClient: RoutesApiClient
) :
    UseCase<RouteSummary, String>() {

    private val gson = Gson()

    override suspend fun run(params: String) : Either<Failure, RouteSummary> {
        return try {
            val entry = routesMetaDataClient.fetchRoutes(params)

            // Checked before the body is read, so an error response is reported as a server error
            // instead of being handed to the parser.
            if (!entry.isSuccessful) {
                return Left(HumanReadableException(R.string.server_error_try_again_later))
            }

            // The body is read as text once here and passed on as a string, so parseRoute never
            // touches the response itself.
            val json = entry.body()?.string()
                ?: return Left(HumanReadableException(R.string.failed_to_retrieve_route_data))

            return parseRoute(json)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network and I/O errors from fetchRoutes land here, but parse errors do not, because
            // parseRoute catches its own.
            Left(InternalGetRouteDetailException(e))
        }
    }

    // A missing, unparsable or empty route list is reported as a failure
    private fun parseRoute(json: String): Either<Failure, RouteSummary> {
        Timber.d("attempt to parse '$json'")
        val routes = try {
            gson.fromJson(json, DetailRouteList::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$json': ${e.message}")
            e.printStackTrace()
            null
        }

        return if (routes == null) {
            Left(HumanReadableException(R.string.failed_to_retrieve_route_data))
        } else {
            if (routes.isEmpty()) {
                Left(HumanReadableException(R.string.failed_to_retrieve_route_data))
            } else {
                // If the list holds several routes, all but the first are dropped.
                Right(routes.first())
            }
        }
    }
}
