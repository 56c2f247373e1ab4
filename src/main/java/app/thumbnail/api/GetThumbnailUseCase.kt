/*
 * Requests an activity thumbnail for a ThumbnailRequest and parses the JSON body into a Thumbnail.
 * run calls getActivityThumbnail, which passes the request's fields to ThumbnailApiImpl, then
 * hands the response to parseThumbnailResponse. A failed status maps to a server-error message,
 * and a missing or unparseable body maps to a failed-to-load message. Exceptions thrown by the
 * call become InternalGetRouteDetailException, while cancellation is rethrown.
 */
package app.thumbnail.api

import app.data.UseCase
import app.event.dto.Thumbnail
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.thumbnail.InternalGetRouteDetailException
import uk.os.getoutside.R

class GetThumbnailUseCase @Inject constructor(
    private val thumbnailClient: ThumbnailApiImpl
) : UseCase<Thumbnail, ThumbnailRequest>() {

    private val gson = Gson()

    override suspend fun run(params: ThumbnailRequest): Either<Failure, Thumbnail> {
        return try {
            parseThumbnailResponse(getActivityThumbnail(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(InternalGetRouteDetailException(e))
        }
    }

    private suspend fun getActivityThumbnail(params: ThumbnailRequest): Response<ResponseBody> {
        // The arguments are positional, so this order must match getThumbnail's parameter order.
        return thumbnailClient.getThumbnail(
            params.activityKind,
            params.id,
            params.height,
            params.width,
            params.retina,
            params.zoom
        )
    }

    private fun parseThumbnailResponse(response: Response<ResponseBody>): Either<Failure, Thumbnail> {
        return if (response.isSuccessful) {

            // string() consumes the body, so it is read once and the text is reused for logging
            // and parsing.
            val responseBodyString = response.body()?.string()
            when {
                responseBodyString != null -> {
                    Timber.d("attempt to parse '$responseBodyString'")
                    try {
                        // Parse exceptions are caught here so they map to the failed-to-load
                        // message instead of reaching run. If fromJson yields null, the elvis
                        // below gives the same Left.
                        gson.fromJson(responseBodyString, Thumbnail::class.java)
                    } catch (e: Exception) {
                        Timber.d("failed to parse '$responseBodyString': ${e.message}")
                        e.printStackTrace()
                        null
                    }?.let { thumbnail ->
                        Either.Right(thumbnail)
                    } ?: Either.Left(HumanReadableException(R.string.failed_to_load_data))
                }
                else -> {
                    Either.Left(HumanReadableException(R.string.failed_to_load_data))
                }
            }
        } else {
            // Every non-2xx status gets this same message, whatever its code.
            Either.Left(HumanReadableException(R.string.server_error_try_again_later))
        }
    }
}
