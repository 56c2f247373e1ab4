/*
 * Fetches things to do over Retrofit, either all of them or only those matching tag ids, and
 * returns the result as an Either. run picks the endpoint by whether the tag list is empty. Both
 * fetch methods pass the response through parseResponse, which turns a failed status into
 * HttpError and otherwise hands the body to parseBody for Gson decoding. Cancellation is rethrown;
 * any other exception becomes InternalGetThingsToDoFailure.
 */
package app.thingstodo.api

import app.data.UseCase
import app.thingstodo.model.MiraTroList
import app.util.either.Either
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.thingsToDo.model.InternalGetThingsToDoFailure

@Singleton
class GetThingsToDoUseCase @Inject constructor(
    private val tagApiClient: RetrofitThingsToDoApi,
    private val gson: Gson
) : UseCase<MiraTroList, List<String>>() {

    suspend fun getAllThingsToDo(): Either<Failure, MiraTroList> {
        try {
            return parseResponse(
                (tagApiClient.apiService.value)
                    .getThingsToDo()
            )
        } catch (e: CancellationException) {
            // Caught before the general Exception handler, otherwise cancellation would be turned
            // into a Left instead of stopping the caller.
            throw e
        } catch (exception: Exception) {
            return Either.Left(InternalGetThingsToDoFailure(exception))
        }
    }

    @Throws(IOException::class)
    fun parseResponse(response: Response<ResponseBody>): Either<Failure, MiraTroList> =
        if (response.isSuccessful) {
            parseBody(response.body())
        } else {
            Either.Left(
                Failure.HttpError(
                    response.code()
                )
            )
        }

    private fun parseBody(n0: ResponseBody?): Either<Failure, MiraTroList> {
        var result: MiraTroList? = null
        // A null body gives null here, which falls through to ServerError below.
        val p0 = n0?.string()
        if (p0 != null) {
            Timber.d("attempt to parse '$p0'")
            try {
                result = gson.fromJson(
                    p0, MiraTroList::class.java
                )
            } catch (exception: Exception) {
                // Decode errors are logged and swallowed, so result stays null and the call
                // returns ServerError rather than throwing.
                Timber.d("failed to parse '$p0': ${exception.message}")
                exception.printStackTrace()
            }
        }
        return if (result == null) Either.Left(
            Failure.ServerError
        ) else Either.Right(result)
    }

    suspend fun fetchThingsToDoByTags(list: List<String>): Either<Failure, MiraTroList> {
        try {
            // Tags are sent as one comma-joined string, so listOf("a", "b") is sent as "a,b".
            return parseResponse(
                (tagApiClient.apiService.value)
                    .getThingsToDoByTags(
                        list.joinToString(",")
                    )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            return Either.Left(InternalGetThingsToDoFailure(exception))
        }
    }

    /**
     * For example, emptyList() fetches everything, while listOf("park") calls the by-tags endpoint
     * with "park".
     */
    override suspend fun run(params: List<String>): Either<Failure, MiraTroList> =
        if (params.isEmpty()) {
            getAllThingsToDo()
        } else {
            fetchThingsToDoByTags(params)
        }

    /**
     * The things to do for the given tag ids; an empty list asks for all of them.
     */
    suspend fun fetchThingsToDo(ids: List<String>): Either<Failure, MiraTroList> = run(ids)
}
