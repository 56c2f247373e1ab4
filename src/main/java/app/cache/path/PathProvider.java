package app.cache.path;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations keep a file and its temporary copy in the same directory, the one getDirectory
 * returns.
 */
public interface PathProvider {

    /**
     * Provide os specific path to store a file
     */
    @NotNull String getDirectory();

    /**
     * Provides a path to the file with the given [name]
     */
    @NotNull String getFilePath(@NotNull String name);

    /**
     * Provides a temporary path to the file with the given [name]
     */
    @NotNull String getTempFilePath(@NotNull String name);

}
