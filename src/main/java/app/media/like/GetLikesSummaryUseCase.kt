package app.media.like

import timber.log.Timber

import app.data.UseCase
import app.media.interactor.MediaLikesApiClient
import m.a.a.a.c.j.s.model.LikeList
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.media.model.LikeException
import uk.os.getoutside.R

/**
 * use case to search for a list of like summaries
 */
@Singleton
class GetLikesSummaryUseCase @Inject constructor(
    private val mediaAccessApiClient: MediaLikesApiClient,
    private val gson: Gson
) :
    UseCase<LikeList, List<String>>() {

    /**
     * parse the given JSON into a likes summary, failing with a server error if it can't be parsed
     */
    private fun parseSummary(data: String): Either<Failure, LikeList> {
        Timber.d("attempt to parse '$data'", *arrayOfNulls<Any>(0))
        val ret = try {
            gson.fromJson(data, LikeList::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$data': ${e.message}", *arrayOfNulls<Any>(0))
            e.printStackTrace()
            null
        }

        // Gson also yields null for an empty body or a JSON null, so those end as ServerError too.
        return when (ret) {
            null -> Either.Left(Failure.ServerError)
            else -> Either.Right(ret)
        }
    }

    /**
     * execute an HTTP call to fetch the likes summary for the given media ids, then parse it
     */
    override suspend fun run(mediaFilter: List<String>): Either<Failure, LikeList> {
        return try {
            // Ids are sent as one comma-separated value, e.g. ["12", "34"] gives "12,34"; an empty
            // list sends "".
            val likeIds = mediaFilter.joinToString(",")
            val response = mediaAccessApiClient.getApi().getLikes(likeIds)
            if (response.isSuccessful) {
                // A missing body on an accepted response fails with the retry message, not
                // ServerError, and the early return leaves execute.
                val data = response.body()?.string() ?: return Either.Left(
                    HumanReadableException(
                        R.string.server_error_try_again_later
                    )
                )
                parseSummary(data)
            } else {
                // Unlike the like and unlike use cases, a rejected response keeps its status in
                // HttpError.
                Either.Left(Failure.HttpError(response.code()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Either.Left(LikeException(t))
        }
    }
}
