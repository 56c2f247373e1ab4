/*
 * Queries the facilities API for places around a location and turns the JSON reply into a list of
 * typed facilities. run converts the LocationResponse into a fixed-radius nearby query, sends it,
 * and maps each outcome to an Either, leaving decoding to parseFacilities. Entries with unknown
 * categories are dropped. HTTP, body and parse problems become HumanReadableException messages,
 * and other exceptions become InternalGetFacilitiesFailure.
 */
package app.facilities

import com.google.gson.Gson
import app.event.dto.NearbyLocationQuery
import app.event.dto.Location2
import app.activities.search.FacilityType
import app.data.UseCase
import app.extensions.toLocationModel
import app.util.either.Either
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.facilities.InternalGetFacilitiesFailure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.os.getoutside.R
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetFacilitiesNearbyUseCase @Inject constructor(
    facilityApiClient: FacilitiesApiImpl
) : UseCase<List<FacilityNearby>, LocationResponse>() {

    private val apiClient = facilityApiClient
    private val gson = Gson()

    override suspend fun run(params: LocationResponse): Either<Failure, List<FacilityNearby>> {
        val location = params.toLocationModel()
        // The search radius is the constant 200 for every call, whatever the input location.
        val nearby = NearbyLocationQuery(radius = 200, location = location)
        val near = FacilitiesRequestBody(nearbyLocation = nearby)
        return try {
            apiClient.api.searchFacilities(near).let {
                if (it.isSuccessful) {
                    val data = it.body()?.string()
                    if (data != null) {
                        parseFacilities(data)
                    } else {
                        // A successful response with no body gets its own message, separate from
                        // the server-error one used for non-success responses.
                        Either.Left(HumanReadableException(R.string.failed_to_retrieve_facilities_nearby))
                    }
                } else {
                    Either.Left(HumanReadableException(R.string.server_error_try_again_later))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception branch below does not turn a
            // cancelled coroutine into a failure value.
            throw e
        } catch (e: Exception) {
            Either.Left(InternalGetFacilitiesFailure(e))
        }
    }

    private fun parseFacilities(raw: String): Either<Failure, List<FacilityNearby>> {
        Timber.d("attempt to parse '$raw'")
        // A thrown decoding error is logged and mapped to null, so it ends in the same
        // server-error Left as a null result from Gson.
        val parsed = try {
            gson.fromJson(raw, FacilitiesResponse::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$raw': ${e.message}")
            e.printStackTrace()
            null
        }

        if (parsed == null) {
            return Either.Left(HumanReadableException(R.string.server_error_try_again_later))
        }

        // Coordinates are read as [longitude, latitude]. A category such as 'picnic area' becomes
        // 'picnic_area' and is compared to FacilityType names ignoring case, falling back to
        // UNKNOWN when nothing matches.
        return parsed.facilitiesContent.map {
            FacilityNearby(
                lng = it.location.coordinates!![0].toDouble(),
                lat = it.location.coordinates!![1].toDouble(),
                facility = FacilityType.values()
                    .firstOrNull { v -> v.name.equals(it.category.replace(" ", "_"), ignoreCase = true) }
                    ?: FacilityType.UNKNOWN
            )
        }.filter {
            // Dropping UNKNOWN entries can leave an empty list, which is still returned as a
            // Right.
            it.facility != FacilityType.UNKNOWN
        }.let { Either.Right(it) }
    }

}

// The Java models' constructors under the names used above.

private fun NearbyLocationQuery(radius: Int, location: Location2): NearbyLocationQuery =
    app.event.dto.NearbyLocationQuery(radius, location)

private fun FacilitiesRequestBody(nearbyLocation: NearbyLocationQuery): FacilitiesRequestBody =
    FacilitiesRequestBodyClass(nearbyLocation)

private fun FacilityNearby(lng: Double, lat: Double, facility: FacilityType): FacilityNearby =
    FacilityNearbyClass(lat, lng, facility)

private typealias FacilitiesRequestBodyClass = FacilitiesRequestBody
private typealias FacilityNearbyClass = FacilityNearby

