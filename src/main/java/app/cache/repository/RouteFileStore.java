package app.cache.repository;

import app.route.importcheck.ImportResult;
import route.draft.DraftState;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.InputStream;

import uk.co.norralio.route.model.Route;

/**
 * A repository of file types serialized on the system
 */
public interface RouteFileStore {

    /**
     * Gets or create a local file file from a given route via a GeoFormat and return it
     * Does not do any validation and can return an empty file
     */
    @NotNull File getRouteFile(@NotNull Route route, @NotNull ImportResult geoFormat);

    /**
     * Gets or create a local draft file from a given route via a file draft type and return it.
     * Does not do any validation and can return an empty file.
     */
    @NotNull File getDraftFile(@NotNull Route route, @NotNull DraftState draftType);

    /**
     * Returns a file object from the store. the file may not exist
     */
    @NotNull File getFile(long routeId, @NotNull ImportResult importType);

    /**
     * Returns the file content as a String.
     */
    @NotNull String getFilePath(long routeId, @NotNull ImportResult importType);

    /**
     * Returns false when the file did not exist or could not be removed. Nothing is thrown for a
     * missing file.
     */
    boolean deleteFile(long routeId, @NotNull ImportResult importType);

    /**
     * checks to see if the local repository contains files of any type for the specific [routeId]
     */
    boolean hasAnyFile(long routeId);

    /**
     * Deletes all cached route files.
     *
     * @return always `true`
     */
    boolean clearCache();

    /**
     * Takes an input stream and creates a route file
     * It will overwrite any existing file
     */
    @NotNull File saveFile(long routeId, @NotNull InputStream inputStream, @NotNull ImportResult importType);

    /**
     * Deletes the directories of the given format if they are all empty. Always returns `true`.
     */
    boolean deleteFormat(@NotNull ImportResult importType);

}
