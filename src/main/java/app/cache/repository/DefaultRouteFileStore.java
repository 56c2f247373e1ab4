package app.cache.repository;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.InputStream;

import app.cache.path.PathProvider;
import app.cache.repository.file.FileRepository;
import route.draft.DraftState;
import app.route.file.FileMetadata;
import app.route.file.FileMetadataProvider;
import app.route.importcheck.ImportResult;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Maps route ids and import results to file metadata, then hands the file work to the repository.
 * NotFound results live in the geojson directory; Found results live in the gpx and legacy gpx
 * directories.
 */
public final class DefaultRouteFileStore implements RouteFileStore {
    public final FileMetadataProvider metadataProvider;
    public final FileRepository repository;

    public DefaultRouteFileStore(@NotNull final FileMetadataProvider metadataProvider,
                                 @NotNull final FileRepository repository) {
        Intrinsics.checkNotNullParameter(metadataProvider, "fileMetadataProvider");
        Intrinsics.checkNotNullParameter(repository, "fileRepository");
        this.metadataProvider = metadataProvider;
        this.repository = repository;
    }

    /**
     * Gets or create a local file file from a given route via a GeoFormat and return it
     * Does not do any validation and can return an empty file
     */
    @NotNull
    @Override
    public File getRouteFile(@NotNull final Route route, @NotNull final ImportResult geoFormat) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(geoFormat, "format");
        FileMetadataProvider provider = this.metadataProvider;
        FileMetadata metadata;
        // The local id takes priority. The server id is only consulted when there is no local id.
        if (route.getId() != null) {
            Long id = route.getId();
            metadata = provider.resolve(id, geoFormat);
        } else {
            // Without a local id, the local id is looked up through the server id
            if (route.getServerId() == null) {
                // A route with neither a local nor a server id cannot be mapped to a file.
                throw new IllegalStateException("Cannot provide file metadata. Route id is null!");
            }
            String serverId = route.getServerId();
            // getServerId is read a second time here, so a null on this read is reported as
            // IllegalArgumentException, not IllegalStateException.
            if (serverId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            RouteMetadata routeMetadata = provider.localRouteRepository.getLocalRoute(serverId);
            if (routeMetadata == null) {
                // A server id that is not known to the metadata repository fails here, before any
                // file or directory is touched.
                throw new IllegalStateException("Cannot find route with server id = " + serverId + '!');
            }
            Number localId = routeMetadata.getLocalId();
            if (localId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            metadata = provider.resolve(localId.longValue(), geoFormat);
        }
        // Creates the format's directory if needed, but not the file. The returned File may not
        // exist yet.
        return this.repository.ensureFile(metadata);
    }

    /**
     * Gets or create a draft file file from a given route via its draft type and return it
     * Does not do any validation and can return an empty file
     */
    @NotNull
    @Override
    public File getDraftFile(@NotNull final Route route, @NotNull final DraftState draftType) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(draftType, "draftType");
        // Draft files are always placed in the geojson directory and named only by the draft
        // state's fileName.
        FileMetadata metadata = new FileMetadata(draftType.fileName, this.metadataProvider.geoJsonPath);
        // prepareFile returns the temporary path, so fileName "d" resolves to geojson/temp_d.json.
        return this.repository.prepareFile(metadata);
    }

    /**
     * Returns a file object from the store. the file may not exist
     */
    @NotNull
    @Override
    public File getFile(final long routeId, @NotNull final ImportResult importType) {
        Intrinsics.checkNotNullParameter(importType, "format");
        FileMetadata metadata = this.metadataProvider.resolve(routeId, importType);
        // The directory is created as a side effect, even though the file itself may not exist.
        return this.repository.ensureFile(metadata);
    }

    /**
     * Returns the file content as a String.
     */
    @NotNull
    @Override
    public String getFilePath(final long routeId, @NotNull final ImportResult importType) {
        Intrinsics.checkNotNullParameter(importType, "format");
        FileMetadata metadata = this.metadataProvider.resolve(routeId, importType);
        // Fails with the underlying I/O error if the file is missing.
        return this.repository.readText(metadata);
    }

    @Override
    public boolean deleteFile(final long routeId, @NotNull final ImportResult importType) {
        Intrinsics.checkNotNullParameter(importType, "format");
        final FileMetadata metadata = this.metadataProvider.resolve(routeId, importType);
        return this.repository.deleteFile(metadata);
    }

    /**
     * checks to see if the local repository contains files of any type for the specific [routeId]
     */
    @Override
    public boolean hasAnyFile(final long routeId) {
        // Checks both formats, since a route can have been stored under either one.
        FileMetadata foundMetadata = this.metadataProvider.resolve(routeId, ImportResult.Found.INSTANCE);
        FileMetadata notFoundMetadata = this.metadataProvider.resolve(routeId, ImportResult.NotFound.INSTANCE);
        // The non-short-circuit | runs both existence checks.
        return this.repository.exists2(notFoundMetadata) | this.repository.exists2(foundMetadata);
    }

    /**
     * Deletes all cached route files. Always returns `true`.
     */
    @Override
    public boolean clearCache() {
        Iterable typeArray = CollectionsKt.listOf(new PathProvider[]{
                this.metadataProvider.gpxPath,
                this.metadataProvider.legacyGpxPath,
                this.metadataProvider.geoJsonPath
        });
        for (Object type : typeArray) {
            final PathProvider path = ((PathProvider) type);
            // A failed or missing directory does not stop the loop, and the method still returns
            // true.
            this.repository.deleteRecursively(path);
        }
        return true;
    }

    /**
     * Takes an input stream and creates a route file
     * It will overwrite any existing file
     */
    @NotNull
    @Override
    public File saveFile(final long routeId,
                         @NotNull final InputStream inputStream,
                         @NotNull final ImportResult importType) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(importType, "format");
        final FileMetadata metadata = this.metadataProvider.resolve(routeId, importType);
        return this.repository.writeFile(metadata, inputStream);
    }

    /**
     * Deletes the directories of the given format if they are all empty. Always returns `true`.
     */
    @Override
    public boolean deleteFormat(@NotNull final ImportResult importType) {
        Intrinsics.checkNotNullParameter(importType, "format");
        FileMetadataProvider provider = this.metadataProvider;
        ImportResult.NotFound notFound = ImportResult.NotFound.INSTANCE;
        boolean allFilesAreEmpty;
        // Only NotFound and Found are handled. Any other ImportResult throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(importType, notFound)) {
            // isDirectoryEmpty counts a missing directory as empty.
            allFilesAreEmpty = provider.fileRepository.isDirectoryEmpty(provider.geoJsonPath);
        } else {
            if (!Intrinsics.areEqual(importType, ImportResult.Found.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Both gpx directories must be empty before either one is deleted.
            allFilesAreEmpty = provider.fileRepository.isDirectoryEmpty(provider.gpxPath)
                    && provider.fileRepository.isDirectoryEmpty(provider.legacyGpxPath);
        }
        // If any directory of the format still has entries, nothing is deleted.
        if (allFilesAreEmpty) {
            Iterable pathProviders;
            if (Intrinsics.areEqual(importType, notFound)) {
                pathProviders = CollectionsKt.listOf(provider.geoJsonPath);
            } else {
                if (!Intrinsics.areEqual(importType, ImportResult.Found.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                pathProviders = CollectionsKt.listOf(new PathProvider[]{provider.gpxPath, provider.legacyGpxPath});
            }
            for (Object typeProvider : pathProviders) {
                this.repository.deleteRecursively((PathProvider) typeProvider);
            }
        }
        return true;
    }

}
