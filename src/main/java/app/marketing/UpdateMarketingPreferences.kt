/*
 * Sends the requested marketing preferences to the account API. Only after a successful response
 * does it store those same preferences locally through TokenRepository. Cancellation is rethrown,
 * other exceptions are wrapped in MarketingPreferencesException, and an unsuccessful response
 * becomes HttpError with its status code.
 */
package app.marketing

import account.preferences.api.UserAccountApiClient
import app.data.UseCase
import app.login.TokenRepository
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.marketingPeferences.model.MarketingPreferencesException

class UpdateMarketingPreferences @Inject constructor(
        private val userAccountApiClient: UserAccountApiClient,
        private val userStorage: TokenRepository)
    : UseCase<Any, MarketingPreferencesRequest>() {
    override suspend fun run(params: MarketingPreferencesRequest): Either<Failure, Any> {
        return try {
            val response = userAccountApiClient.updateMarketingPreferences(params.preferences)
            handleUpdateResponse(response, params)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Either.Left(MarketingPreferencesException(t))
        }
    }

    /**
     * The response body is never read; success is judged from isSuccessful alone.
     */
    private fun handleUpdateResponse(response: Response<ResponseBody>, params: MarketingPreferencesRequest): Either<Failure, Any> {
        return if (response.isSuccessful) {
            // The request's preferences are stored, not data from the server, so local state
            // matches what was sent.
            userStorage.saveMarketingPreferences(params.preferences)
            // Any() is a marker value that carries nothing beyond success.
            Either.Right(Any())
        } else {
            Either.Left(Failure.HttpError(response.raw().code))
        }
    }
}
