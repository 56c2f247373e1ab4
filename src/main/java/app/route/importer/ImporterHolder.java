/*
 * Holds one process-wide, mutable RouteImporter slot. It is null until some code assigns it.
 */
package app.route.importer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.importer.api.RouteImporter;

public final class ImporterHolder {
    @NotNull
    public static final ImporterHolder INSTANCE = new ImporterHolder();
    @Nullable
    public static RouteImporter importer;
}
