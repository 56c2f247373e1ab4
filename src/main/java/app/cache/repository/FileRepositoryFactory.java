/*
 * Lazily builds one RouteFileStore per process and returns that same instance on later calls. The
 * store is a DefaultRouteFileStore that joins a FileMetadataProvider, made from the given Context,
 * with a new FileSystemRepository.
 */
package app.cache.repository;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.repository.file.FileRepository;
import app.cache.repository.file.FileSystemRepository;
import app.route.file.FileMetadataProvider;
import app.route.file.FileMetadataProviderFactory;

public final class FileRepositoryFactory {
    @Nullable
    public static RouteFileStore cachedRepository;
    @NotNull
    public static final FileRepositoryFactory INSTANCE = new FileRepositoryFactory();

    /**
     * Being synchronized, concurrent first calls build only one store. Once a store is cached, the
     * Context argument is ignored, so later callers get the provider built from the first caller's
     * Context.
     */
    @NotNull
    public synchronized final RouteFileStore getRouteFileStore(@NotNull Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (cachedRepository == null) {
            FileMetadataProviderFactory metadataProviderFactory = FileMetadataProviderFactory.INSTANCE;
            FileMetadataProvider metadataProvider = metadataProviderFactory.createProvider(application);
            FileRepository fileRepository = new FileSystemRepository();
            cachedRepository = new DefaultRouteFileStore(metadataProvider, fileRepository);
        }
        RouteFileStore repository = cachedRepository;
        if (repository == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return repository;
    }
}
