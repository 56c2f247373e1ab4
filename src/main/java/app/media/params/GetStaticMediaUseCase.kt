package app.media.params

import timber.log.Timber

import app.data.UseCase
import app.media.interactor.MediaLikesApiClient
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.media.staticmedia.StaticMediaException
import uk.os.getoutside.R

/**
 * use case to search for a list of static media given a filter
 */
class GetStaticMediaUseCase @Inject constructor(
    private val mediaAccessApiClient: MediaLikesApiClient,
    private val gson: Gson
) :
    UseCase<MediaItemList, GetStaticMediaParams>() {

    /**
     * parse the given JSON into a list of media items, failing with a server error if it can't be parsed
     */
    private fun parseStaticMedia(data: String): Either<Failure, MediaItemList> {
        Timber.d("attempt to parse '$data'", *arrayOfNulls<Any>(0))
        val mediaList = try {
            gson.fromJson(data, MediaItemList::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$data': ${e.message}", *arrayOfNulls<Any>(0))
            e.printStackTrace()
            null
        }

        // Gson also yields null for an empty body or a JSON null, so those end as ServerError too.
        return when (mediaList) {
            null -> Either.Left(Failure.ServerError)
            else -> Either.Right(mediaList)
        }
    }

    /**
     * execute an HTTP call to search for static media, then parse the media items
     */
    override suspend fun run(mediaFilter: GetStaticMediaParams): Either<Failure, MediaItemList> {
        return try {
            // Types are sent by name, e.g. types named A and B give "A,B"; an empty list sends "".
            val mediaTypes = mediaFilter.mediaTypes.joinToString(",") { it.name }
            val mediaIds = mediaFilter.mediaIds.joinToString(",")
            val response = mediaAccessApiClient.getApi().searchStaticMedia(mediaIds, mediaTypes)
            if (response.isSuccessful) {
                // A missing body on an accepted response fails with the retry message, not
                // ServerError, and the early return leaves execute.
                val data = response.body()?.string() ?: return Either.Left(
                    HumanReadableException(
                        R.string.server_error_try_again_later
                    )
                )
                parseStaticMedia(data)
            } else {
                Either.Left(Failure.HttpError(response.code()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Either.Left(StaticMediaException(t))
        }
    }
}
