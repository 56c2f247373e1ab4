package app.route.file;

import app.cache.path.PathProvider;
import app.cache.repository.file.FileRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.route.importcheck.ImportResult;

import e0.q;
import e0.w0.v.j;

import j0.d.a.f;

public final class FileMetadataProvider {

    public final RouteMetadataRepository localRouteRepository;
    public final FileRepository fileRepository;
    public final PathProvider gpxPath;
    public final PathProvider legacyGpxPath;
    public final PathProvider geoJsonPath;

    /**
     * NotFound maps to a GeoJSON file named after the route id. Found maps to the legacy GPX file
     * when a legacy id exists and its file is present, otherwise to a GPX file named after the
     * route id. Any other result throws.
     */
    @f
    public final FileMetadata resolve(long routeId, @f ImportResult geoFormat) {
        FileMetadata result;
        j.e(geoFormat, "geoFormat");
        if (j.a(geoFormat, ImportResult.NotFound.INSTANCE)) {
            // For example, route 42 gives the name "42" under geoJsonPath.
            result = new FileMetadata(String.valueOf(routeId), geoJsonPath);
        }
        else {
            if (!j.a(geoFormat, ImportResult.Found.INSTANCE)) {
                throw new q();
            }
            // A legacy GPX file takes precedence when one exists for the route
            boolean legacyExists = false;
            // May be null, in which case the legacy path is never checked and the plain GPX file
            // is used.
            String legacyRouteId = localRouteRepository.getLegacyRouteId(routeId);
            if (legacyRouteId != null) {
                FileMetadata metadata = new FileMetadata(legacyRouteId, legacyGpxPath);
                if (fileRepository.exists2(metadata)) {
                    legacyExists = true;
                }
            }
            if (legacyExists) {
                if (legacyRouteId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                result = new FileMetadata(legacyRouteId, legacyGpxPath);
            }
            else {
                if (!legacyExists) {
                    // Returns here directly, bypassing result, and names the file after the route
                    // id, not the legacy id.
                    return new FileMetadata(String.valueOf(routeId), gpxPath);
                }
                throw new q();
            }
        }
        return result;
    }

    public FileMetadataProvider(@f RouteMetadataRepository localRouteRepository,
                                @f FileRepository fileRepository,
                                @f PathProvider gpxPath,
                                @f PathProvider legacyGpxPath,
                                @f PathProvider geoJsonPath)  {
        j.e(localRouteRepository, "localRouteRepository");
        j.e(fileRepository, "fileRepository");
        j.e(gpxPath, "gpxPath");
        j.e(legacyGpxPath, "legacyGpxPath");
        j.e(geoJsonPath, "geoJsonPath");
        this.localRouteRepository = localRouteRepository;
        this.fileRepository = fileRepository;
        this.gpxPath = gpxPath;
        this.legacyGpxPath = legacyGpxPath;
        this.geoJsonPath = geoJsonPath;
    }
}
