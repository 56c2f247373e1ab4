/*
 * Fetches the list of data provider descriptions and returns it as an Either. run calls the API
 * and maps the Response through toResult. Cancellation is rethrown, and any other Throwable is
 * wrapped in InternalGetDataProvidersFailure.
 */
package app.factory.url

import m.a.a.a.c.j.f.api.ActivityApiClient
import app.data.TypeHolder
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.dataProviders.InternalGetDataProvidersFailure

@Singleton
class GetDataProvidersUseCase @Inject constructor(
    private val client: ActivityApiClient
) : TypeHolder<List<String>>() {

    override suspend fun run(): Either<Failure, List<String>> {
        return try {
            client.getApi().getProviderDescriptions().toResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Either.Left(
                InternalGetDataProvidersFailure(
                    e
                )
            )
        }
    }

    /**
     * A 2xx response with a null body becomes ServerError. A non-2xx response keeps its status
     * code, e.g. 503 gives HttpError(503).
     */
    private fun Response<List<String>>.toResult(): Either<Failure, List<String>> {
        return if (this.isSuccessful) {
            val body: List<String> = this@toResult.body() ?: return Either.Left(
                Failure.ServerError)
            Either.Right(body)
        } else {
            Either.Left(Failure.HttpError(this@toResult.code()))
        }
    }
}
