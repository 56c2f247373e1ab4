/*
 * Chooses the file name and location for a route's geometry file from an ImportResult. NotFound
 * maps to a GeoJSON file named after the numeric route id. Found prefers a legacy GPX file named
 * by the route's legacy id when the file repository reports that file exists, and otherwise falls
 * back to a GPX file named after the route id. DraftRouteExporter reads geoJsonPath directly to
 * name draft files, so the path fields are public.
 */
package app.route.file;

import app.cache.path.PathProvider;
import app.cache.repository.file.FileRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.route.importcheck.ImportResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FileMetadataProvider {

    public final RouteMetadataRepository localRouteRepository;
    public final FileRepository fileRepository;
    public final PathProvider gpxPath;
    public final PathProvider legacyGpxPath;
    public final PathProvider geoJsonPath;

    @NotNull
    public final FileMetadata resolve(long routeId, @NotNull ImportResult geoFormat) {
        FileMetadata result;
        Intrinsics.checkNotNullParameter(geoFormat, "geoFormat");
        // Example: routeId 42 with NotFound yields name "42" under geoJsonPath.
        if (Intrinsics.areEqual(geoFormat, ImportResult.NotFound.INSTANCE)) {
            result = new FileMetadata(String.valueOf(routeId), geoJsonPath);
        }
        else {
            // Any ImportResult other than these two singletons throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(geoFormat, ImportResult.Found.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // A legacy GPX file takes precedence when one exists for the route
            boolean legacyExists = false;
            // A null legacy id skips the file check entirely, leaving legacyExists false.
            String legacyRouteId = localRouteRepository.getLegacyRouteId(routeId);
            if (legacyRouteId != null) {
                FileMetadata metadata = new FileMetadata(legacyRouteId, legacyGpxPath);
                if (fileRepository.exists2(metadata)) {
                    legacyExists = true;
                }
            }
            if (legacyExists) {
                // Cannot be null here, since legacyExists is only set to true inside the branch
                // where the legacy id is non-null.
                if (legacyRouteId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                result = new FileMetadata(legacyRouteId, legacyGpxPath);
            }
            else {
                if (!legacyExists) {
                    // Example: routeId 42 with Found, and either no legacy id or exists2 returning
                    // false, yields name "42" under gpxPath.
                    return new FileMetadata(String.valueOf(routeId), gpxPath);
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    public FileMetadataProvider(@NotNull RouteMetadataRepository localRouteRepository,
                                @NotNull FileRepository fileRepository,
                                @NotNull PathProvider gpxPath,
                                @NotNull PathProvider legacyGpxPath,
                                @NotNull PathProvider geoJsonPath)  {
        Intrinsics.checkNotNullParameter(localRouteRepository, "localRouteRepository");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(gpxPath, "gpxPath");
        Intrinsics.checkNotNullParameter(legacyGpxPath, "legacyGpxPath");
        Intrinsics.checkNotNullParameter(geoJsonPath, "geoJsonPath");
        this.localRouteRepository = localRouteRepository;
        this.fileRepository = fileRepository;
        this.gpxPath = gpxPath;
        this.legacyGpxPath = legacyGpxPath;
        this.geoJsonPath = geoJsonPath;
    }
}
