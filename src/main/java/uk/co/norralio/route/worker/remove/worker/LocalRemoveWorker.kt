/*
 * Deletes a locally stored route by the id in the work input. It reports success only when the
 * repository's first deletion result is true.
 */
package uk.co.norralio.route.worker.remove.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import app.route.repository.RepositoryModule
import route.error.internal.RouteInternalException

class LocalRemoveWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {

    override suspend fun doWork(): Result {
        // The id must be stored as a Long. A missing key or a value of another type, such as an
        // Int, falls back to -1 and is rejected.
        val localId = inputData.keyValueMap["route_id_key"] as? Long ?: -1L
        if (localId == -1L) {
            throw RouteInternalException()
        }

        val repository = RepositoryModule.INSTANCE.provideBaseRepository(applicationContext)

        // Only the first emission is used; a false or null result gives Result.failure.
        val removed =
            repository.deleteRoute(localId).first()
        return if (removed == true) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
