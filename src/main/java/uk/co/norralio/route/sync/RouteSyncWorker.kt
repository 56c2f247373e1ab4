/*
 * Runs a background job that reconciles the user's routes and bookmarks between the server and the
 * device. doWork fetches the server bookmarks and the user's server routes, then loads local
 * routes and bookmarks and matches each remote route to a local one by serverId. Each match is
 * downloaded, pushed back or left alone, and an unmatched remote route is saved locally and then
 * downloaded. Local routes that no remote route matched are handled by
 * synchronizeStandaloneRoutes. The local bookmark list is then rebuilt, after the route loop, so
 * that newly saved routes already have local ids.
 */
package uk.co.norralio.route.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.route.bookmarks.source.BookmarkRouteSourceProvider
import app.cache.repository.FileRepositoryFactory
import app.cache.repository.RouteFileStore
import app.route.bookmark.BookmarkRepository
import app.route.bookmark.BookmarkRepositoryProvider
import app.route.local.LocalRouteStorage
import app.route.repository.RepositoryModule
import app.route.flow.RouteRepository as FlowRouteRepository
import app.route.flow.FlowRouteRepositoryImpl
import app.route.metadata.repository.RouteSearchModule
import app.route.metadata.extension.MyRoutesFetcher
import app.route.common.core.extension.isNewerThan
import app.route.common.core.extension.logOnFailure
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.route.model.api.v1.bookmarks.BookmarkRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

@ExperimentalCoroutinesApi
class RouteSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(
    context,
    parameters,
) {
    /**
     * Always reports success; failed downloads and uploads are only logged through logOnFailure,
     * and the flows are read with firstOrNull.
     */
    override suspend fun doWork(): Result {
        val routeRepository = RepositoryModule.INSTANCE.provideBaseRepository(applicationContext)
        val localStore = FileRepositoryFactory.INSTANCE.getRouteFileStore(applicationContext)
        val metadataCache = RouteSearchModule.INSTANCE.provideSearchService(applicationContext)
        val bookmarkRouteSource =
            BookmarkRouteSourceProvider.providesForContext(applicationContext)
        val bookmarkStore =
            BookmarkRepositoryProvider.INSTANCE.getRepository(applicationContext)
        val routeStore = RouteSearchModule.INSTANCE.provideRepository(applicationContext)

        // get all the bookmarks from the server
        val serverBookmarks = try {
            bookmarkRouteSource.getBookmarkedRoutes(BookmarkRequest())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a stopped worker actually stops instead of carrying on
            // with null bookmarks.
            throw e
        } catch (e: Throwable) {
            // Any other failure yields null, which drops bookmarks from the remote set and later
            // skips bookmark synchronization entirely instead of clearing all local bookmarks.
            null
        }

        val serverRoutes = MyRoutesFetcher.fetchMyRoutes(metadataCache)
        val localBookmarks = withContext(kotlin.coroutines.coroutineContext) {
            bookmarkStore.getBookmarks()
        }
        val localRoutes = withContext(kotlin.coroutines.coroutineContext) { routeStore.getMyRoutes() }
        // distinctBy keeps the first entry per localId, so a route that is both owned and
        // bookmarked is represented by its localRoutes entry.
        val allLocalRoutes = (localRoutes + localBookmarks).distinctBy { it.localId }
        // Matched routes are removed from this copy, so whatever remains afterwards has no remote
        // counterpart.
        val myLocalRoutes = localRoutes.toMutableList()

        // the user's own routes together with the routes bookmarked on the server
        val remoteRoutes = if (serverBookmarks != null) {
            (serverRoutes + serverBookmarks).distinctBy { it.serverId }
        } else {
            serverRoutes
        }

        for ((key, newerRoute) in remoteRoutes.asSequence().map { it.serverId to it }) {
            // A remote route without a serverId throws here, ending the run before standalone
            // routes and bookmarks are synchronized.
            requireNotNull(key)
            val existingRoute = allLocalRoutes.firstOrNull { localRoute ->
                localRoute.serverId == key
            }
            val routeAlreadySaved = withContext(kotlin.coroutines.coroutineContext) {
                // False when there is no local match or it has no localId, as well as when no file
                // is stored for it.
                existingRoute?.localId?.let { localStore.hasAnyFile(it) } ?: false
            }
            if (existingRoute != null) {
                // Remote copy newer, or the local metadata has no file yet: fetch the route from
                // the server. For example, a matched route whose files were deleted is downloaded
                // again even if both timestamps are equal.
                if (newerRoute.isNewerThan(existingRoute) || !routeAlreadySaved) {
                    val localId = requireNotNull(existingRoute.localId)
                    routeRepository.getRoute(localId).logOnFailure("Cannot download route = $localId").firstOrNull()
                } else if (existingRoute.isNewerThan(newerRoute)) {
                    val localId = requireNotNull(existingRoute.localId)
                    // Only routes whose origin.owned is exactly true are uploaded; null counts as
                    // not owned.
                    if (existingRoute.metadata.origin.owned == true) {
                        updateRemoteRoute(routeRepository, localId)
                    }
                } else {
                    Timber.d("Route $key is up to date!")
                }
                // routes matched with a remote copy are not synchronized as standalone routes
                myLocalRoutes.remove(existingRoute)
            } else {
                // store the remote route locally first, then download it
                val localId = withContext(kotlin.coroutines.coroutineContext) {
                    // saveRoute returns the new local id, which is needed to download the route
                    // content.
                    routeStore.saveRoute(newerRoute)
                }
                routeRepository.getRoute(localId).logOnFailure("Cannot download route = $localId").firstOrNull()
            }
        }

        synchronizeStandaloneRoutes(routeRepository, myLocalRoutes, localStore)
        synchronizeBookmarks(routeStore, serverBookmarks, bookmarkStore)

        return Result.success()
    }

    /**
     * Loads the stored copy of the route and asks the repository for a server key; a missing local
     * copy or a null key is only logged.
     */
    suspend fun createRemoteRoute(routeStore: FlowRouteRepository, routeId: Long) {
        val localCopy = (routeStore as FlowRouteRepositoryImpl).loadRouteFromFile(routeId).first()
        if (localCopy == null) {
            Timber.w("Cannot sync local route ${routeId}! Route not found in local storage!")
            return
        }
        val serverId = routeStore.getRouteKey(localCopy).logOnFailure("Cannot create remote route = $routeId").firstOrNull()
        if (serverId == null) {
            Timber.w("Cannot sync local route ${localCopy.id}! Route not found in local storage!")
        }
    }

    /**
     * Loads the stored copy and calls isRouteStored on it; a null result, including a failed call,
     * is only logged as a warning.
     */
    suspend fun updateRemoteRoute(routeStore: FlowRouteRepository, routeId: Long) {
        val localCopy = (routeStore as FlowRouteRepositoryImpl).loadRouteFromFile(routeId).first()
        if (localCopy == null) {
            Timber.w("Cannot sync local route ${routeId}! Route not found in local storage!")
            return
        }
        val wasUpdated = routeStore.isRouteStored(localCopy).logOnFailure("Cannot update local route = $routeId").firstOrNull()
        if (wasUpdated == null) {
            Timber.w("Cannot sync local route ${localCopy.id}! Route not found in local storage!")
        }
    }

    /**
     * Receives local routes that no remote route matched. One with no serverId was never uploaded
     * and is read from its file or created remotely. One with a serverId is absent from the server
     * lists, so it is deleted locally.
     */
    suspend fun synchronizeStandaloneRoutes(
        routeStore: FlowRouteRepositoryImpl,
        localRoutes: List<RouteMetadata>,
        localStore: RouteFileStore,
    ) {
        localRoutes.forEach { route ->
            val localId = requireNotNull(route.localId)
            if (route.serverId == null) {
                val hasLocalRouteFile = localStore.hasAnyFile(localId)
                if (hasLocalRouteFile) {
                    routeStore.readRouteFile(localId).logOnFailure("Cannot create remote route from file = $localId").firstOrNull()
                } else {
                    createRemoteRoute(routeStore, localId)
                }
            } else {
                routeStore.deleteRoute(localId).logOnFailure("Cannot remove local route = $localId").firstOrNull()
            }
        }
    }

    suspend fun synchronizeBookmarks(
        storage: LocalRouteStorage,
        serverBookmarks: List<RouteMetadata>?,
        bookmarkRepository: BookmarkRepository,
    ) {
        // Read after the route loop so routes saved during this run are included.
        val allRoutes =
            withContext(kotlin.coroutines.coroutineContext) {
                storage.getLocalRoutes()
            }
        // When the server bookmark fetch failed, local bookmarks are left unchanged.
        if (serverBookmarks != null) {
            // replace the local bookmarks with the routes bookmarked on the server
            bookmarkRepository.clearBookmarks()
            val serverBookmarkIds = serverBookmarks.mapNotNull { bookmark ->
                bookmark.serverId
            }
            // Keeps one route per serverId, so a server route stored twice locally is bookmarked
            // only once.
            allRoutes.distinctBy {
                metadata ->
                metadata.serverId
            }.filter {
                it.localId != null &&
                    it.serverId != null &&
                    serverBookmarkIds.contains(it.serverId)
            }.forEach { metadata ->
                bookmarkRepository.addBookmark(requireNotNull(metadata.localId))
            }
        }
    }
}
