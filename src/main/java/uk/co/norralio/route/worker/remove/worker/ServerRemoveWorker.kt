/*
 * Removes a route on the server side by passing the work input's route id and a newly created
 * repository to removeServer, then reports success.
 */
package uk.co.norralio.route.worker.remove.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import app.route.repository.RepositoryModule
import worker.remove.removeServer

class ServerRemoveWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {

    override suspend fun doWork(): Result {
        // A missing server route id throws here, before any repository is created.
        val serverId = requireNotNull(inputData.getString("server_route_id_key"))

        val routeRepository = RepositoryModule.INSTANCE.createRepositoryImpl(applicationContext)
        withContext(kotlin.coroutines.coroutineContext) {
            removeServer(routeRepository, serverId)
        }
        // Success is returned whenever removeServer returns normally; an exception from it ends
        // doWork before this line.
        return Result.success()
    }
}
