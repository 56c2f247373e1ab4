package uk.co.norralio.route.worker.remove.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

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

/**
 * Worker for performing local deletion of all routes.
 */
@Metadata
@ExperimentalCoroutinesApi
public final class LocalRemoveAllWorker extends CoroutineWorker {

    /**
     * The worker needs no state of its own. Everything it uses is looked up from the application
     * context when doWork runs.
     */
    public LocalRemoveAllWorker(@NotNull Context context, @NotNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Removes all routes
     *
     * @param continuation A continuation object that can be passed by a caller to be notified
     * of when the task ends
     * @return success if both the routes and the route files were removed, failure otherwise
     */
    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        // The file store is obtained before the repository check. It is fetched even when that
        // check throws.
        RouteFileStore fileStore = FileRepositoryFactory.INSTANCE.getRouteFileStore(getApplicationContext());
        // Lazily create the shared route metadata repository
        if (RepositoryModule.baseRepository == null) {
            RepositoryModule.baseRepository = new LocalRouteRepository(
                    RouteDatabaseProvider.INSTANCE.getDatabase(getApplicationContext()));
        }
        RouteMetadataRepository routeMetadataRepository = RepositoryModule.baseRepository;
        // Throws IllegalArgumentException if the shared repository is still null after the lazy
        // creation above.
        if (routeMetadataRepository == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The && short-circuits. If removeAllRoutes returns false, clearCache is never called, the
        // files stay on disk and the result is Failure.
        return routeMetadataRepository.removeAllRoutes() && fileStore.clearCache()
                ? new ListenableWorker.Result.Success()
                : new ListenableWorker.Result.Failure();
    }
}
