/*
 * Builds display items for several routes in one request. The route identifiers are joined into
 * one fetchRoutes call, and the response body is parsed with Gson into a RouteList. Each route is
 * then passed, together with the caller's location, to ActivityMapper.mapRoute. A non-success
 * response, a missing body or unparsable JSON each produce an empty list wrapped in Right, so
 * callers see no results rather than a Failure.
 */
package app.route

import app.data.UseCase
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.util.either.Either
import app.util.either.Either.Right
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

class RoutesMetadataUseCase @Inject constructor(
    private val api: RoutesApiClient,
    private val mapper: ActivityMapper
) :
    UseCase<ArrayList<DetailedItem>, Pair<LocationResponse, List<String>>>() {

    private val gson = Gson()

    override suspend fun run(params: Pair<LocationResponse, List<String>>): Either<Failure, ArrayList<DetailedItem>> {
        // For example, identifiers "a" and "b" become the single parameter "a,b".
        val commaSeparated = params.second.joinToString(",")
        val entry = api.fetchRoutes(commaSeparated)

        if (entry.isSuccessful) {
            val body = entry.body()
                ?: return Right(arrayListOf())

            val json = body.string()
            val currentLocation = params.first

            Timber.d("attempt to parse '$json'")
            val routes = try {
                gson.fromJson(json, RouteList::class.java)
            } catch (e: Exception) {
                Timber.d("failed to parse '$json': ${e.message}")
                e.printStackTrace()
                null
            }

            val result = if (routes == null) {
                arrayListOf()
            } else {
                // Wrapped in ArrayList because the declared result type is ArrayList; the routes
                // keep their order from the parsed list.
                ArrayList(routes.map {
                    mapper.mapRoute(
                        currentLocation,
                        it
                    )
                })
            }

            return Right(result)
        }

        return Right(arrayListOf())
    }
}
