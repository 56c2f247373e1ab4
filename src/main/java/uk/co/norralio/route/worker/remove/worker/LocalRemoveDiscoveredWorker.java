/*
 * Runs as a WorkManager CoroutineWorker whose doWork finishes all deletions before it returns. It
 * takes the route metadata repository from the static RepositoryModule.baseRepository, creating it
 * from the route database on first use so later workers reuse the same instance. It takes the
 * route file store from FileRepositoryFactory. It then gathers local ids in one pass and deletes
 * files and routes in a second. The only result returned is Success, and exceptions from the
 * repository or store propagate out of doWork.
 */
package uk.co.norralio.route.worker.remove.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.route.importcheck.ImportResult;
import app.route.cache.RouteDatabaseProvider;
import app.route.cache.repository.LocalRouteRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.cache.repository.FileRepositoryFactory;
import app.cache.repository.RouteFileStore;
import app.route.repository.RepositoryModule;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Removes all discovered routes, and their files, from the local store.
 */
@Metadata
@ExperimentalCoroutinesApi
public final class LocalRemoveDiscoveredWorker extends CoroutineWorker {
    public LocalRemoveDiscoveredWorker(@NotNull Context context, @NotNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        // Lazily create the shared route metadata repository
        if (RepositoryModule.baseRepository == null) {
            RepositoryModule.baseRepository = new LocalRouteRepository(
                    RouteDatabaseProvider.INSTANCE.getDatabase(getApplicationContext()));
        }
        RouteMetadataRepository routeMetadataRepository = RepositoryModule.baseRepository;
        if (routeMetadataRepository == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RouteFileStore fileStore =
                FileRepositoryFactory.INSTANCE.getRouteFileStore(getApplicationContext());
        // Routes without a local id are skipped, because both the file store and removeRoute are
        // keyed by that id.
        ArrayList<Long> ids = new ArrayList<>();
        for (RouteMetadata metadata : routeMetadataRepository.getDiscoveredRoutes()) {
            Long localId = metadata.getLocalId();
            if (localId != null) {
                ids.add(localId);
            }
        }

        // The ids are gathered before any deletion, so no route is removed while the repository's
        // list of discovered routes is still being iterated.
        for (Long id: ids) {
            if (fileStore.hasAnyFile(id)) {
                // The route is removed whether or not the file deletion succeeds
                fileStore.deleteFile(id, ImportResult.NotFound.INSTANCE);
            }

            routeMetadataRepository.removeRoute(id);
        }

        return new ListenableWorker.Result.Success();
    }
}
