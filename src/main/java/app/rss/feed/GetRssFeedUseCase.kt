/*
 * Fetches the RSS feed through the activity API client and maps the HTTP response to an Either
 * holding a list of feed items or a Failure. run makes the call and turns any exception other than
 * cancellation into GetRssFeedException; parseFeed chooses between an HTTP error, a missing-body
 * error and the parsed list.
 */
package app.rss.feed

import timber.log.Timber

import m.a.a.a.c.j.f.api.ActivityApiClient
import app.data.TypeHolder
import app.util.either.Either
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.rss.feed.GetRssFeedException
import uk.os.getoutside.R
import java.io.IOException
import app.rss.feed.RssFeedItem as RssItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class GetRssFeedUseCase @Inject constructor(
    private val outdoorActivityApiClient: ActivityApiClient,
    private val gson: Gson
) : TypeHolder<List<RssItem>>() {

    override suspend fun run(): Either<Failure, List<RssItem>> {
        return try {
            parseFeed(outdoorActivityApiClient.getApi().getRssFeed())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(GetRssFeedException(e))
        }
    }

    /**
     * Reading the body with string() can throw IOException; when called from run, that is caught
     * and wrapped like any other exception.
     */
    @Throws(IOException::class)
    fun parseFeed(response: Response<ResponseBody>): Either<Failure, List<RssItem>> {
        return if (response.isSuccessful()) {
            val s = response.body()?.string()
            if (s != null) {
                val str = "attempt to parse '$s'"
                Timber.d(str)
                var rssResponse: RssFeedResponse? = null
                try {
                    rssResponse = gson.fromJson(s, RssFeedResponse::class.java)
                } catch (e: Exception) {
                    val msg = "failed to parse '$s': $e"
                    Timber.d(msg)
                    e.printStackTrace()
                }
                // An unparseable feed yields an empty list
                Either.Right(rssResponse ?: emptyList())
            } else {
                // A successful status with a null body gives a human-readable server error rather
                // than an HTTP failure.
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            }
        } else {
            // Non-success responses keep the raw status code, so a 404 becomes HttpError(404).
            Either.Left(Failure.HttpError(response.raw().code))
        }
    }
}
