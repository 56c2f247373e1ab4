package app.cache.path;

import app.routes.config.FileConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Keeps files under directoryPath/gpx with a .gpx extension. Temporary files get a temp_ prefix,
 * so name "7" gives gpx/7.gpx and gpx/temp_7.gpx.
 */
public final class GpxPathProvider implements PathProvider {
    public final String directory;
    @NotNull
    public final String cachedDirectory;

    public GpxPathProvider(@NotNull final FileConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.directory = configuration.directoryPath + File.separator + "gpx";
        // Both fields hold the same string, fixed at construction.
        this.cachedDirectory = directory;
    }

    /**
     * Provides os specific path to store a file
     */
    @NotNull
    @Override
    public String getDirectory() {
        return cachedDirectory;
    }

    /**
     * Provides a path to the file with the given [name]
     */
    @NotNull
    @Override
    public String getFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return directory + File.separator + name + ".gpx";
    }

    /**
     * Provides a temporary path to the file with the given [name]
     */
    @NotNull
    @Override
    public String getTempFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return directory + File.separator + "temp_" + name + ".gpx";
    }
}
