/*
 * Uploads one saved route as background work, choosing the upload pipeline from two input values:
 * a route id and a key that names a KeyAction. CREATE loads the route from file and maps it to a
 * route key. UPDATE asks the repository for the route's stored format and builds either a GeoJSON
 * chain or a GPX chain. Every pipeline is wrapped in MappedResultFlow with the id. The result is
 * then passed through backoff, using the library's backoff settings and the current attempt count.
 */
package uk.co.norralio.route.worker.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import app.routes.config.RoutesLibrary
import app.route.repository.RepositoryModule
import app.route.flow.FileMetadataPresenceFlow
import app.route.flow.GeoJsonUploadFlow
import app.route.flow.GpxFromFileFlow
import app.route.flow.MetadataFlow
import app.route.flow.RawRouteFileFlow
import route.error.internal.RouteInternalException
import app.route.importcheck.ImportResult
import app.route.xml.FlowUtils.backoff
import app.keys.KeyAction
import app.keys.MappedResultFlow

/**
 * The worker responsible for uploading a saved route.
 *
 * The upload worker contains a back off mechanism, which is configured in the routes configuration
 * in the [RoutesLibrary]. When the upload produces no result, the work is retried.
 */


@ExperimentalCoroutinesApi
class UploadWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {

        val id = with(inputData) {
            // The -1 default stands for "no id supplied", since a missing key would otherwise be
            // indistinguishable from a real id.
            getLong("route_id_key", -1)
        }

        // A missing id ends the run by throwing rather than by returning a Result.
        if (id == -1L) {
            throw RouteInternalException()
        }

        val uploadKey = with(inputData) {
            // requireNotNull throws IllegalArgumentException when the key is absent.
            requireNotNull(getString("upload_worker_key"))
        }

        // The key is matched against each KeyAction's key, and an unknown key throws
        // IllegalStateException through error.
        val action = KeyAction.values().firstOrNull { it.key == uploadKey }
            ?: error("Invalid type of upload worker!")

        val configuration = RoutesLibrary.configuration
        val backoffConfiguration = configuration.backoffConfiguration
        val repository = RepositoryModule.INSTANCE.provideBaseRepository(applicationContext)

        // The when over the enum needs no else, and each branch yields the flow that is backed off
        // below.
        val upload = when (action) {
            KeyAction.CREATE -> {
                // flatMapConcat fully collects the getRouteKey flow for one loaded value before
                // taking the next, so the order is kept.
                MappedResultFlow(repository.loadRouteFromFile(id).flatMapConcat { repository.getRouteKey(it) }, id)
            }
            KeyAction.UPDATE -> {
                // The stored format decides which pipeline is built.
                when (repository.resolveFormatById(id)) {
                        ImportResult.NotFound -> {
                        // flowOf(id) gives a single-element source, and NotFound is passed on with
                        // it.
                        val rawRouteFile = RawRouteFileFlow(
                            flowOf(id),
                            repository,
                            id,
                            ImportResult.NotFound
                        )
                        val geoJsonUpload = GeoJsonUploadFlow(
                            rawRouteFile,
                            repository,
                            id
                        )
                        // The wrapping order is GeoJSON upload first, then MetadataFlow, then the
                        // presence check, then MappedResultFlow on the outside.
                        MappedResultFlow(
                            FileMetadataPresenceFlow(
                                MetadataFlow(
                                    geoJsonUpload,
                                    repository,
                                    id
                                )
                            ),
                            id
                        )
                    }
                    // A GPX route's stored file is loaded and sent through the GPX upload flow
                    // instead.
                    ImportResult.Found -> {
                        MappedResultFlow(GpxFromFileFlow(
                            repository.loadRouteFileFlow(id, ImportResult.Found),
                            repository,
                            id
                        ), id)
                    }
                    // ImportResult is an open Java class; no other state exists.
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // An upload that yields no result is retried.
        return upload.backoff(backoffConfiguration, runAttemptCount).firstOrNull() ?: Result.retry()
    }
}
