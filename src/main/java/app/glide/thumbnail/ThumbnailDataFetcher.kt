/*
 * Feeds Glide an InputStream for one thumbnail request. loadData launches a coroutine that runs
 * the thumbnail use case and folds its result into failure or success handlers that report to
 * Glide's callback. cancel stops that coroutine, and cleanup does nothing. Any other exception is
 * logged and reported as a ThumbnailDataFetcherException.
 */
package app.glide.thumbnail

import app.thumbnail.api.GetThumbnailUseCase
import app.thumbnail.api.ThumbnailRequest
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

class ThumbnailDataFetcher
@Inject
constructor(
    private val thumbnailUseCase: GetThumbnailUseCase,
    private val okHttpClient: OkHttpClient,
    private val request: ThumbnailRequest
) : DataFetcher<InputStream> {

    /** The client that downloads the image once the thumbnail API has given its URL. */
    @JvmField
    val httpClient: OkHttpClient = okHttpClient

    // Set by loadData and read by cancel; it holds only the most recently launched coroutine.
    private var job: Job? = null

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun cleanup() {
    }

    override fun cancel() {
        job?.cancel()
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        // GlobalScope ties this work to no lifecycle, so only cancel stops it.
        job = GlobalScope.launch {
            fetchThumbnail(
                onSuccess = callback::onDataReady,
                onFailure = callback::onLoadFailed
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun fetchThumbnail(
        onSuccess: (data: InputStream) -> Unit,
        onFailure: (exception: Exception) -> Unit
    ) {
        try {
            val result = thumbnailUseCase.run(request)
            result.fold(FailureHandler(onFailure), ThumbnailFetchLambda(this, onSuccess, onFailure))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("failed to load data ${e.message}")
            onFailure(ThumbnailDataFetcherException(e))
        }
    }
}
