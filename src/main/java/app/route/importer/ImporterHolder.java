package app.route.importer;

import j0.d.a.f;
import j0.d.a.g;

import app.route.importer.api.RouteImporter;

public final class ImporterHolder {
    @f
    public static final ImporterHolder INSTANCE = new ImporterHolder();
    /**
     * No value is assigned here, so it stays null until set.
     */
    @g
    public static RouteImporter importer;
}
