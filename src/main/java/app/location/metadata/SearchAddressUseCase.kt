/*
 * Runs an address search through the location search API and maps the decoded reply into
 * SearchResults. The search uses the request's reference location, or the default home location
 * when none is given, and asks for at most 25 results. The mapper also receives the previous
 * results and the query text. Non-success responses, unparsable bodies, empty bodies and other
 * throwables each map to a different Failure.
 */
package app.location.metadata

import com.google.gson.Gson
import app.crash.ExceptionRecorder
import app.data.UseCase
import app.home.mapper.LocationSearchMapper
import app.home.mapper.LocationSearchRepository
import app.locationsearch.SearchException
import app.location.search.response.SearchResponse
import app.util.either.Either
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.location.SearchAddressException
import uk.os.getoutside.R
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

open class SearchAddressUseCase @Inject constructor(
    private val api: LocationSearchRepository,
    private val mapper: LocationSearchMapper,
    private val remoteLogger: ExceptionRecorder,
    private val gson: Gson,
    private val locationRepository: HomeLocationStore
) : UseCase<SearchResults, SearchAddressRequest>() {

    override suspend fun run(params: SearchAddressRequest): Either<Failure, SearchResults> {
        return try {
            // getDefaultHomeLocation is called only when the request carries no reference
            // location.
            val referenceCoordinate = params.referenceLocation ?: locationRepository.getDefaultHomeLocation().locationResponse
            val response = api.search(params.query, referenceLocation = referenceCoordinate, limit = 25)
            if (response.isSuccessful) {
                // A null body skips parsing and falls through to the run block below, giving the
                // generic server-error message.
                response.body()?.string()?.let {
                    Timber.d("attempt to parse '$it'")
                    val results = try {
                        gson.fromJson(it, SearchResponse::class.java)
                    } catch (e: Exception) {
                        Timber.d("failed to parse '$it': ${e.message}")
                        e.printStackTrace()
                        null
                    }
                    // A decoding error is logged and becomes null, so it yields
                    // Failure.ServerError rather than a SearchAddressException.
                    if (results != null) {
                        Either.Right(mapper.toSearchResults(results, params.previous, params.query))
                    } else {
                        Either.Left(Failure.ServerError)
                    }
                } ?: run {
                    Either.Left(HumanReadableException(R.string.server_error_try_again_later))
                }
            } else {
                Either.Left(Failure.HttpError(response.code()))
            }
        } catch (failure: Failure.HttpError) {
            // Only HTTP errors thrown as exceptions are recorded remotely, with the query and
            // status code. A non-success response that is returned normally becomes an HttpError
            // above without being logged.
            remoteLogger.recordException(
                SearchException("failed to fetch search suggestions for '${params.query}', Server error(${failure.code})", failure)
            )
            Either.Left(failure)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch so that it still stops the
            // coroutine.
            throw e
        } catch (t: Throwable) {
            Either.Left(SearchAddressException(t))
        }
    }
}
