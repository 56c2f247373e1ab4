/*
 * Turns a raw location into a place name by reverse-geocoding it through the search repository and
 * parsing the JSON body with Gson. The result is a UserLocation on success. Otherwise it is a
 * Failure for an HTTP error, an empty or unparsable body, a missing address or any thrown
 * exception. Options choose between the full first result name and its leading part, and decide
 * whether an address-less coordinate still succeeds.
 */
package app.location.metadata

import timber.log.Timber

import app.data.ResourceProvider
import app.data.UseCase
import app.home.mapper.LocationSearchRepository
import app.location.search.response.SearchResponse
import app.util.either.Either
import com.google.gson.Gson
import okhttp3.ResponseBody
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.NoAddressForCoordinatesException
import uk.co.norralio.getoutside.core.interactor.location.ResolveLocationException
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R
import android.annotation.SuppressLint
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ResolveLocationUseCase @Inject constructor(
    private val api: LocationSearchRepository,
    private val gson: Gson,
    private val resourceRepository: ResourceProvider

) : UseCase<UserLocation, ResolveLocationUseCase.Options>() {

    /**
     * The defaults give the shortened name and a placeholder instead of an error when no address
     * is found; callers must opt out explicitly.
     */
    data class Options(
        val locationResponse: LocationResponse,
        val extendedAccuracy: Boolean = false,
        val swallowNoAddressForCoordinatesException: Boolean = true
    )

    @SuppressLint
    override suspend fun run(params: Options): Either<Failure, UserLocation> {
        try {
            val response = api.reverseGeocode(
                zoom = 1000,
                coords = params.locationResponse,
                size = 1
            )

            if (response.isSuccessful) {
                // A missing body leaves json null, which returns the server_error message. Reading
                // the body can also throw, and the outer catch wraps that.
                val body = response.body() as ResponseBody?
                var json: String? = body?.string()

                if (json == null) {
                    return Either.Left(
                        HumanReadableException(R.string.server_error_try_again_later)
                    )
                }

                Timber.d("attempt to parse '$json'")

                var reverseResponse: SearchResponse? = null

                // Parse failures are only logged. reverseResponse then stays null and is reported
                // below as a ServerError.
                try {
                    reverseResponse = gson.fromJson(json, SearchResponse::class.java)
                } catch(exception: Exception) {
                    Timber.d("failed to parse '$json': ${exception.message}")
                    exception.printStackTrace()
                }

                reverseResponse.let {
                    if (it == null) {
                        return Either.Left(Failure.ServerError)
                    } else {
                        if (it.items.isEmpty()) {
                            return if (params.swallowNoAddressForCoordinatesException) {
                                // The placeholder is formatted from the location's first two
                                // components, so a coordinate with no address still resolves with
                                // locationFound true.
                                Either.Right(
                                    UserLocation(
                                        placeName = resourceRepository.getFormattedString(
                                            R.string.map_coordinates_placeholder,
                                            params.locationResponse.component1(),
                                            params.locationResponse.component2()
                                        ),
                                        locationResponse = params.locationResponse,
                                        locationFound = true
                                    )
                                )
                            } else {
                                Either.Left(NoAddressForCoordinatesException())
                            }
                        } else if (params.extendedAccuracy) {
                            return Either.Right(
                                UserLocation(
                                    placeName = it.items.first().displayName,
                                    locationResponse = params.locationResponse,
                                    locationFound = true
                                )
                            )
                        } else {
                            // Only the text before the first comma is kept: "X, Y, Z" becomes "X",
                            // and a name without commas stays whole.
                            return Either.Right(
                                UserLocation(
                                    placeName = it.items.first().displayName.split(",")[0],
                                    locationResponse = params.locationResponse,
                                    locationFound = true
                                )
                            )
                        }
                    }
                }

            }

            // Reached only when the response was not successful, and carries its status code.
            return Either.Left(Failure.HttpError(response.code()))
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            // Any other exception, including network errors from reverseGeocode, is wrapped
            // instead of thrown.
            return Either.Left(ResolveLocationException(exception))
        }
    }

}
