package app.route.xml

import androidx.work.ListenableWorker
import app.routes.config.BackoffConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

object FlowUtils {

    /**
     * Replaces an upstream error with a retry while attempts remain, otherwise with a failure.
     */
    fun Flow<ListenableWorker.Result>.backoff(
        configuration: BackoffConfiguration,
        attempt: Int,
    ): Flow<ListenableWorker.Result> {
        // Only upstream exceptions are caught; values emitted before the error still pass through.
        return catch {
            // Strict comparison: with a maximum of 3, attempt 2 retries and attempt 3 fails.
            val nextStep = if (attempt < configuration.maximumRetryAttempts) {
                ListenableWorker.Result.retry()
            } else {
                ListenableWorker.Result.failure()
            }
            emit(nextStep)
        }
    }
}
