/*
 * Loads the user's marketing preferences, optionally from local storage first and otherwise from
 * the account API. The remote result is stored locally on success. run reads and parses the stored
 * JSON through TokenRepository, and any parsed value ends the call early. Otherwise it calls the
 * remote service and passes the response to parseResponse, which turns it into an Either.
 * Cancellation is rethrown; any other exception becomes a MarketingPreferencesException.
 */
package app.marketing

import account.preferences.api.UserAccountApiClient
import app.data.UseCase
import app.login.TokenRepository
import app.marketing.prefs.MarketingPreferences
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.marketingPeferences.model.MarketingPreferencesException
import uk.os.getoutside.R

class GetMarketingPreferences @Inject constructor(
        private val userAccountApiClient: UserAccountApiClient,
        private val userStorage: TokenRepository)
    : UseCase<MarketingPreferences, MarketingPreferencesParams>() {
    /**
     * This Gson instance only parses the remote body; the local read uses userStorage.gson.
     */
    private val gson: Gson = Gson()

    override suspend fun run(params: MarketingPreferencesParams): Either<Failure, MarketingPreferences> {
        return try {
            // Use the locally stored preferences when allowed, otherwise fetch from remote
            if (params.tryFromLocal) {
                // Any error while reading or parsing the stored JSON becomes null, so a broken
                // cache falls through to the remote fetch instead of failing.
                val stored: MarketingPreferences? = try {
                    val json = userStorage.preferencesRepository.getString("MARKETING_PREFERENCES_KEY", "")
                    userStorage.gson.fromJson(json, MarketingPreferences::class.java)
                } catch (t: Throwable) {
                    null
                }
                stored?.let {
                    // This return inside let exits run itself, skipping the network call.
                    return Either.Right(it)
                }
            }
            val response = userAccountApiClient.getService().getMarketingPreferences()
            response.parseResponse()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Either.Left(MarketingPreferencesException(t))
        }
    }

    /**
     * Maps a non-2xx response to HttpError with its status code, a missing body to
     * HumanReadableException, an unparseable or null parse to ServerError, and a parsed body to
     * Right.
     */
    private fun Response<ResponseBody>.parseResponse(): Either<Failure, MarketingPreferences> {
        if (this.isSuccessful) {
            // string() consumes the body, so it is read once into responseBody and reused for
            // logging and parsing.
            val responseBody = this.body()?.string()
            return if (responseBody != null) {
                Timber.d("attempt to parse '$responseBody'")
                var p: MarketingPreferences? = null
                try {
                    p = gson.fromJson(responseBody, MarketingPreferences::class.java)
                } catch (e: Exception) {
                    Timber.d("failed to parse '$responseBody': ${e.message}")
                    e.printStackTrace()
                }
                p?.let {
                    // The preferences are saved through userStorage before being returned, so only
                    // successfully parsed remote data is stored.
                    userStorage.saveMarketingPreferences(it)
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
            } else {
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            }
        } else {
            return Either.Left(Failure.HttpError(this.raw().code))
        }
    }
}
