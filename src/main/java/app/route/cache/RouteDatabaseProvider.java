/*
 * Lazily builds one shared RouteStore backed by two Room databases of the same schema: a file
 * database named OSRoutes.db with every registered migration, and an in-memory one, both wrapped
 * in a CachedRouteStore.
 */
package app.route.cache;

import android.content.Context;

import java.util.Arrays;

import app.routes.db.CachedRouteStore;
import app.routes.db.RouteStore;

import route.db.migration.RouteMigrations;

import uk.co.norralio.route.repository.database.RoutesDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.room.Room;

public final class RouteDatabaseProvider {
    /**
     * Holds the store once built; being static, it lasts for the process after the first call.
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
    public static synchronized RouteStore getDatabase(@org.jetbrains.annotations.NotNull Context application) {
        // The method is synchronized, so concurrent first calls build the two databases only once;
        // later calls go straight to the return.
        if (database == null) {
            RoomDatabase.Builder routeDiskBuilder = Room.databaseBuilder(application, RoutesDatabase.class, "OSRoutes.db");
            // Lifts Room's default ban on queries from the main thread, so callers on the UI
            // thread get no exception.
            routeDiskBuilder.allowMainThreadQueries();
            RouteMigrations routeMigrations = RouteMigrations.INSTANCE;
            Migration[] migrations = RouteMigrations.ALL_MIGRATIONS;
            // Registers a copy of the shared migrations array so Room can upgrade an existing
            // OSRoutes.db across schema versions.
            routeDiskBuilder.addMigrations(Arrays.copyOf(migrations, migrations.length));
            RoomDatabase builtDiskDatabase = routeDiskBuilder.build();
            RoutesDatabase routeDiskDatabase = (RoutesDatabase) builtDiskDatabase;
            // a null name builds an in-memory database
            RoomDatabase.Builder routeMemoryBuilder = Room.inMemoryDatabaseBuilder(application, RoutesDatabase.class);
            routeMemoryBuilder.allowMainThreadQueries();
            RoomDatabase builtMemoryDatabase = routeMemoryBuilder.build();
            RoutesDatabase routeMemoryDatabase = (RoutesDatabase) builtMemoryDatabase;
            database = new CachedRouteStore(routeDiskDatabase, routeMemoryDatabase);
        }
        RouteStore routeStore = database;
        if (routeStore == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return routeStore;
    }
}
