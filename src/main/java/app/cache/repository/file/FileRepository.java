package app.cache.repository.file;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.InputStream;

import app.cache.path.PathProvider;
import app.route.file.FileMetadata;

/**
 * Storage operations keyed by FileMetadata. Temporary-file methods go through getTempFilePath; the
 * others go through getFilePath.
 */
public interface FileRepository {

    /** Returns the temporary file described by the metadata, creating its directory if needed.
     * The file itself may not exist.
     */
    @NotNull File prepareFile(@NotNull FileMetadata fileMetadata);

    /** Deletes the temporary file described by the metadata.
     */
    boolean deleteFileByPath(@NotNull FileMetadata fileMetadata);

    /** Returns the file described by the metadata, creating its directory if needed.
     */
    @NotNull File ensureFile(@NotNull FileMetadata fileMetadata);

    /** Takes an input stream and writes the file,
     * using the file meta data to describe the file
     */
    @NotNull File writeFile(@NotNull FileMetadata fileMetadata, @NotNull InputStream inputStream);


    /** Returns the file content as a String.
     */
    @NotNull String readText(@NotNull FileMetadata fileMetadata);

    /** Returns true if the temporary file exists in the underlying storage.
     */
    boolean isCached(@NotNull FileMetadata fileMetadata);

    /** Deletes the directory indicated by the path provider together with its contents
     * and returns true if the operation was successful.
     */
    boolean deleteRecursively(@NotNull PathProvider path);

    /** Returns true if a file with the given name was found and it has
     * been successfully removed from the underlying storage.
     */
    boolean deleteFile(@NotNull FileMetadata fileMetadata);

    /** Returns true if a file with the given name was found
     */
    boolean exists2(@NotNull FileMetadata fileMetadata);

    /**
     * Returns true when the directory has no entries. Implementations may also return true when
     * the directory does not exist.
     */
    boolean isDirectoryEmpty(@NotNull PathProvider path);

}
