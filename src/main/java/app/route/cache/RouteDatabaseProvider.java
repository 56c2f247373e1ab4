package app.route.cache;

import android.content.Context;

import java.util.Arrays;

import app.routes.db.CachedRouteStore;
import app.routes.db.RouteStore;

import route.db.migration.RouteMigrations;

import uk.co.norralio.route.repository.database.RoutesDatabase;

import z.z.m0;
import z.z.y0.a;

public final class RouteDatabaseProvider {
    /**
     * Created once by getDatabase and shared from then on.
     */
    public static RouteStore database;
    @org.jetbrains.annotations.NotNull
    public static final RouteDatabaseProvider INSTANCE = new RouteDatabaseProvider();

    /**
     * Gets the database instance for handling cached routes metadata
     *
     * @return the database instance for handling cached routes metadata
     */
    @org.jetbrains.annotations.NotNull
    public final synchronized RouteStore getDatabase(@org.jetbrains.annotations.NotNull Context application) {
        // Built lazily on the first call. The method is synchronized so concurrent first calls
        // cannot build two stores. The context given on that first call is the only one used;
        // later context arguments are ignored.
        if (database == null) {
            m0.a routeDiskBuilder = z.w.d0.f.f(application, RoutesDatabase.class, "OSRoutes.db");
            routeDiskBuilder.h = true;
            RouteMigrations routeMigrations = RouteMigrations.INSTANCE;
            a[] migrations = RouteMigrations.ALL_MIGRATIONS;
            // Passes a copy of the shared migrations array, so the builder never holds the
            // constant itself.
            routeDiskBuilder.a(Arrays.copyOf(migrations, migrations.length));
            m0 builtDiskDatabase = routeDiskBuilder.b();
            RoutesDatabase routeDiskDatabase = (RoutesDatabase) builtDiskDatabase;
            // a null name builds an in-memory database
            m0.a routeMemoryBuilder = new m0.a(application, RoutesDatabase.class, null);
            routeMemoryBuilder.h = true;
            m0 builtMemoryDatabase = routeMemoryBuilder.b();
            RoutesDatabase routeMemoryDatabase = (RoutesDatabase) builtMemoryDatabase;
            // The cached store wraps both the file-backed database and the in-memory database.
            database = new CachedRouteStore(routeDiskDatabase, routeMemoryDatabase);
        }
        RouteStore routeStore = database;
        // After the branch above this cannot be null. The check only narrows the type for the
        // return.
        if (routeStore == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return routeStore;
    }
}
