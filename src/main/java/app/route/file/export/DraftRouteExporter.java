/*
 * Reacts to draft changes by replacing the draft's GeoJSON file. It first deletes any cached file
 * named after the draft state's fileName under the provider's GeoJSON path, then asks the
 * RouteExporter to write a new draft file for the route. It plugs in wherever a RouteDraftListener
 * is expected.
 */
package app.route.file.export;

import app.cache.repository.file.FileRepository;
import app.export.route.RouteExporter;
import route.draft.DraftState;
import route.draft.RouteDraftListener;
import app.route.file.FileMetadata;
import app.route.file.FileMetadataProvider;
import app.route.parse.RouteParser;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

public final class DraftRouteExporter implements RouteDraftListener {

    public final RouteExporter geoJsonWriter;
    public final RouteParser geoJsonParser;
    public final FileRepository fileRepository;
    public final FileMetadataProvider fileMetadataProvider;

    @Override
    public void onChanged(@NotNull DraftState draftType, @NotNull Route route) {
        Intrinsics.checkNotNullParameter(draftType, "draftType");
        Intrinsics.checkNotNullParameter(route, "route");
        // Remove any existing GeoJSON file of this draft before writing it again
        FileMetadata geoJsonMetadata = new FileMetadata(draftType.fileName, fileMetadataProvider.geoJsonPath);
        // The delete runs only when isCached reports the file, so with nothing cached only the
        // write runs; the metadata is rebuilt with equal fields for the delete call.
        if (fileRepository.isCached(geoJsonMetadata)) {
            FileRepository fileRepository = this.fileRepository;
            FileMetadata geoJsonMetadata2 = new FileMetadata(draftType.fileName, fileMetadataProvider.geoJsonPath);
            fileRepository.deleteFileByPath(geoJsonMetadata2);
        }

        // Runs after the check and delete, so an exception from either leaves the draft unwritten.
        geoJsonWriter.createDraftFile(draftType, route);
    }

    public DraftRouteExporter(@NotNull RouteExporter geoJsonWriter,
                              @NotNull RouteParser geoJsonParser,
                              @NotNull FileRepository fileRepository,
                              @NotNull FileMetadataProvider fileMetadataProvider) {
        Intrinsics.checkNotNullParameter(geoJsonWriter, "geoJsonWriter");
        Intrinsics.checkNotNullParameter(geoJsonParser, "geoJsonParser");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(fileMetadataProvider, "fileMetadataProvider");
        this.geoJsonWriter = geoJsonWriter;
        this.geoJsonParser = geoJsonParser;
        this.fileRepository = fileRepository;
        this.fileMetadataProvider = fileMetadataProvider;
    }
}
