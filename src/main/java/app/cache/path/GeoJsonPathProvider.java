package app.cache.path;

import app.routes.config.FileConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Keeps files under directoryPath/geojson with a .json extension. Temporary files sit in the same
 * directory with a temp_ prefix, so name "7" gives geojson/7.json and geojson/temp_7.json.
 */
public final class GeoJsonPathProvider implements PathProvider {
    public final String directory;
    @NotNull
    public final String cachedDirectory;

    public GeoJsonPathProvider(@NotNull final FileConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.directory = configuration.directoryPath + File.separator + "geojson";
        // Both fields hold the same string, fixed at construction, so later changes to the
        // configuration are not seen.
        this.cachedDirectory = this.directory;
    }

    /**
     * Provides os specific path to store a file
     */
    @NotNull
    @Override
    public String getDirectory() {
        return this.cachedDirectory;
    }

    /**
     * Provides a path to the file with the given [name]
     */
    @NotNull
    @Override
    public String getFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.directory + File.separator + name + ".json";
    }

    /**
     * Provides a temporary path to the file with the given [name]
     */
    @NotNull
    @Override
    public String getTempFilePath(@NotNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.directory + File.separator + "temp_" + name + ".json";
    }

}
