/*
 * Builds a fresh FileMetadataProvider on each call. It wires in the shared route metadata
 * repository, a new FileSystemRepository, and three path providers made from the routes library's
 * file configuration. The metadata repository is created in RepositoryModule from the route
 * database when that field is found null, and reused afterwards. The method is synchronized, so
 * concurrent calls through this factory create it once.
 */
package app.route.file;

import android.content.Context;

import app.cache.path.GeoJsonPathProvider;
import app.cache.path.GpxPathProvider;
import app.cache.path.RawGpxPathProvider;
import app.cache.repository.file.FileSystemRepository;
import app.route.cache.RouteDatabaseProvider;
import app.route.cache.repository.LocalRouteRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.route.repository.RepositoryModule;
import app.routes.config.FileConfiguration;
import app.routes.config.RoutesConfiguration;
import app.routes.config.RoutesLibrary;
import app.routes.db.RouteStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FileMetadataProviderFactory {

    @NotNull
    public static final FileMetadataProviderFactory INSTANCE;

    @NotNull
    public final synchronized FileMetadataProvider createProvider(@NotNull Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Only a call that finds the field null reaches the database; otherwise the context is not
        // used.
        if (RepositoryModule.baseRepository == null) {
            RouteStore database = RouteDatabaseProvider.getDatabase(application);
            RepositoryModule.baseRepository = new LocalRouteRepository(database);
        }
        RouteMetadataRepository localRouteRepository = RepositoryModule.baseRepository;
        if (localRouteRepository == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        FileSystemRepository fileRepository = new FileSystemRepository();
        RoutesConfiguration gpxConfiguration = RoutesLibrary.configuration;
        // RoutesLibrary.configuration must be set before this call; if it is null, an
        // UninitializedPropertyAccessException is thrown and the trailing throw null is never
        // reached.
        if (gpxConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FileConfiguration gpxFiles = gpxConfiguration.fileConfiguration;
        // The same configuration's fileConfiguration feeds the GPX, raw GPX (used as the legacy
        // path) and GeoJSON path providers; it is read three times, each read with its own null
        // check.
        GpxPathProvider gpxPath = new GpxPathProvider(gpxFiles);
        RoutesConfiguration legacyConfiguration = RoutesLibrary.configuration;
        if (legacyConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FileConfiguration legacyFiles = legacyConfiguration.fileConfiguration;
        RawGpxPathProvider legacyGpxPath = new RawGpxPathProvider(legacyFiles);
        RoutesConfiguration geoJsonConfiguration = RoutesLibrary.configuration;
        if (geoJsonConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FileConfiguration geoJsonFiles = geoJsonConfiguration.fileConfiguration;
        GeoJsonPathProvider geoJsonPath = new GeoJsonPathProvider(geoJsonFiles);
        return new FileMetadataProvider(localRouteRepository, fileRepository, gpxPath, legacyGpxPath, geoJsonPath);
    }

    static {
        FileMetadataProviderFactory fileMetadataProviderFactory = new FileMetadataProviderFactory();
        INSTANCE = fileMetadataProviderFactory;
    }
}
