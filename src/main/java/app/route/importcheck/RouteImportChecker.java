/*
 * Decides whether a route has a legacy file on disk. A route id is mapped to a legacy id string by
 * the metadata repository, and that string is checked as a file under the given path provider. The
 * answer is Found when the file exists and NotFound otherwise.
 */
package app.route.importcheck;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.route.cache.repository.RouteMetadataRepository;
import app.cache.repository.file.FileRepository;
import app.cache.path.PathProvider;
import app.route.file.FileMetadata;

public final class RouteImportChecker {
    public final FileRepository fileRepository;
    public final PathProvider legacyGpxPath;
    public final RouteMetadataRepository localRouteRepository;

    public RouteImportChecker(@NotNull RouteMetadataRepository routeMetadataRepository, @NotNull FileRepository fileRepository, @NotNull PathProvider pathProvider) {
        Intrinsics.checkNotNullParameter(routeMetadataRepository, "localRouteRepository");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(pathProvider, "legacyGpxPath");
        this.localRouteRepository = routeMetadataRepository;
        this.fileRepository = fileRepository;
        this.legacyGpxPath = pathProvider;
    }

    public final ImportResult checkRouteId(long routeId) {
        // If the repository gives no legacy id, the null goes to checkPath, which reports
        // NotFound.
        return checkPath(this.localRouteRepository.getLegacyRouteId(routeId));
    }

    public final ImportResult checkPath(String path) {
        boolean found;
        // A null path counts as not found, and the file repository is never asked.
        if (path != null) {
            found = this.fileRepository.exists2(new FileMetadata(path, this.legacyGpxPath));
        } else {
            found = false;
        }
        // Returns the shared singletons, so callers may compare results by identity.
        return found ? ImportResult.Found.INSTANCE : ImportResult.NotFound.INSTANCE;
    }
}
