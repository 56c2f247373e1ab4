/*
 * Sends the user's marketing choices to the account API as a WorkManager coroutine job and maps
 * the HTTP outcome to a work result. doWork builds MarketingPreferences from two input flags and
 * calls the service. A 2xx response gives success, and any other status or exception gives retry.
 */
package uk.co.norralio.getoutside.core.interactor.marketingPeferences

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import account.preferences.api.UserAccountApiClient
import app.marketing.prefs.MarketingPreferences
import app.marketing.updateMarketingPreferences
import android.annotation.SuppressLint
import kotlin.coroutines.cancellation.CancellationException

/**
 * The client comes before Context in the constructor, so WorkManager's default reflective factory
 * cannot build this worker.
 */
class MarketingPreferencesWorker constructor(
    private val crudActivityApi: UserAccountApiClient,
    context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    class CrudActivityHolder @Inject constructor(@JvmField val interactor: UserAccountApiClient)

    @Suppress("TooGenericExceptionCaught")
    @SuppressLint
    override suspend fun doWork(): Result {
        return try {
            val result = loadPreferences(workerParams.inputData)
            if (result.isSuccessful) Result.success() else Result.retry()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.retry()
        }
    }

    private suspend fun loadPreferences(inputData: Data): Response<ResponseBody> {
        // Missing keys read as false, so empty input data opts the user out of both choices.
        val marketingPreferences = MarketingPreferences(
            inputData.getBoolean("INSPIRATION", false),
            inputData.getBoolean("DETAILS_OFFERS", false)
        )
        return crudActivityApi
            .getService()
            .updateMarketingPreferences(marketingPreferences)
    }
}
