package uk.co.norralio.route.worker.remove.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import app.route.repository.RepositoryModule

class ServerRemoveWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context, parameters
) {

    override suspend fun doWork(): Result {
        // A missing server id throws here instead of returning Result.failure().
        val serverId = requireNotNull(inputData.getString("server_route_id_key"))

        val routeRepository = RepositoryModule.instance.createRepositoryImpl(applicationContext)
        withContext(kotlin.coroutines.coroutineContext) {
            routeRepository.removeServerRoute(serverId)
        }
        // Success is reported whenever removeServerRoute returns without throwing.
        return Result.success()
    }
}
