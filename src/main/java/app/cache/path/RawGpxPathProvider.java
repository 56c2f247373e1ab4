/*
 * Builds paths under the configured directory's gpx subfolder, the same folder GpxPathProvider
 * uses, but keeps the given name as it is with no extension added. Temporary paths only put temp_
 * in front of the name.
 */
package app.cache.path;

import app.routes.config.FileConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class RawGpxPathProvider
        implements PathProvider {
    public final String directory;
    @NotNull
    public final String cachedDirectory;

    public RawGpxPathProvider(@NotNull final FileConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.directory = configuration.directoryPath + File.separator + "gpx";
        this.cachedDirectory = directory;
    }

    /**
     * Provides os specific path to store a file
     */
    @NotNull
    @Override
    public String getDirectory() {
        return this.cachedDirectory;
    }

    @NotNull
    @Override
    public String getFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // With directoryPath /data, a / separator and name r1.gpx, this yields /data/gpx/r1.gpx,
        // and getTempFilePath yields /data/gpx/temp_r1.gpx.
        return this.directory + File.separator + name;
    }

    @NotNull
    @Override
    public String getTempFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.directory + File.separator + "temp_" + name;
    }
}
