/*
 * Robolectric tests of the route database upgrade. Each test writes an old-schema OSRoutes.db with
 * plain SQLite, sets its user version and closes it. A route repository is then opened from a
 * cleared cache, so Room migrates the file as it opens. From version 5, the row must come back as
 * route metadata and the OSRoutes table must be gone. From version 3, the routes list starts
 * empty.
 */
package route.db.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.cache.RouteDatabaseProvider;
import app.route.metadata.repository.RouteSearchModule;
import app.route.repository.RepositoryModule;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.FitnessRating;
import uk.co.norralio.route.model.route.characteristics.Visibility;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * The route store opened over an older database: Room runs the given migration SQL and the
 * migrated routes read back through the app's route repository.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteMigrationsTest {
    private Context app;
    private File file;

    /**
     * Clears the cached repositories, database and search repository so the next repository call
     * opens the file written by this test instead of a database cached earlier.
     */
    @Before
    public void newProcess() {
        RepositoryModule.flowRepository = null;
        RepositoryModule.repositoryImpl = null;
        RepositoryModule.baseRepository = null;
        RouteDatabaseProvider.database = null;
        RouteSearchModule.repository = null;
        app = RuntimeEnvironment.getApplication();
        // openOrCreateDatabase does not create missing directories, so the databases folder is
        // made first.
        file = app.getDatabasePath("OSRoutes.db");
        file.getParentFile().mkdirs();
    }

    @Test
    public void version5RoutesAreCopiedIntoTheRoutesTable() {
        // The old database is built with raw SQLite, not Room, because Room would create the
        // current schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE OSRoutes (_id INTEGER PRIMARY KEY AUTOINCREMENT, route_id TEXT, server_route_id TEXT, "
            + "activity_type INTEGER, created_date INTEGER, description TEXT, discovered_route INTEGER, difficulty INTEGER, "
            + "distance REAL, end_point_latitude REAL, end_point_longitude REAL, last_updated INTEGER, locally_deleted INTEGER, "
            + "name TEXT, start_point_latitude REAL, start_point_longitude REAL, total_ascent REAL, version_number REAL, "
            + "visibility INTEGER, offline_map_id TEXT, favourite_state INTEGER)");
        // The asserts below show how the migration maps these stored numbers onto the activity,
        // fitness, visibility and bookmark values.
        old.execSQL("INSERT INTO OSRoutes (route_id, server_route_id, activity_type, created_date, description, discovered_route, "
            + "difficulty, distance, end_point_latitude, end_point_longitude, last_updated, locally_deleted, name, "
            + "start_point_latitude, start_point_longitude, total_ascent, version_number, visibility, offline_map_id, favourite_state) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            new Object[] {"legacy-7", "5001", 10, 1600000000000L, "Along the ridge", 0, 2, 2400.5, 51.52, -0.1,
                1600000500000L, 0, "Old Ridge", 51.5, -0.12, 56.0, 1.0, 1, null, 1});
        // Sets SQLite's user_version. Room reads it as the schema version on open and chooses the
        // migrations from it.
        old.setVersion(5);
        old.close();

        // The route is looked up by its server route id, "5001"; route_id "legacy-7" comes back as
        // the legacy route id.
        RouteMetadata route = RepositoryModule.INSTANCE.createRouteRepository(app).getLocalRoute("5001");

        assertNotNull("the legacy route after the migration", route);
        assertEquals("legacy-7", route.getLegacyRouteId());
        assertEquals("Old Ridge", route.getMetadata().getName());
        assertEquals("Along the ridge", route.getMetadata().getDescription());
        assertEquals(Activity.ON_FOOT_WALKING, route.getCharacteristics().getActivity());
        assertEquals(FitnessRating.MODERATE, route.getCharacteristics().getFitness());
        assertEquals(Visibility.PUBLIC, route.getMetadata().getVisibility());
        assertEquals(2400.5, route.getCharacteristics().getDistance(), 0);
        assertEquals(51.5, route.getStartPoint().getLatitude(), 0);
        assertTrue(route.isBookmarked());
        // The migrated route is marked as owned.
        assertTrue(route.getMetadata().getOrigin().getOwned());
        // Reopens the file read-only and asks sqlite_master for a table named OSRoutes. An empty
        // cursor means the migration dropped it; try-with-resources closes the cursor.
        try (Cursor tables = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)
            .rawQuery("SELECT name FROM sqlite_master WHERE name = 'OSRoutes'", null)) {
            assertFalse("OSRoutes is dropped", tables.moveToFirst());
        }
    }

    @Test
    public void olderVersionsStartAnEmptyRoutesTable() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // A version 3 table with one row and only a few columns.
        old.execSQL("CREATE TABLE OSRoutes (_id INTEGER PRIMARY KEY AUTOINCREMENT, route_id TEXT, name TEXT)");
        old.execSQL("INSERT INTO OSRoutes (route_id, name) VALUES (?, ?)", new Object[] {"legacy-3", "Gone"});
        old.setVersion(3);
        old.close();

        // Opened through RouteSearchModule, which is why its cached repository is cleared in
        // newProcess. The version 3 row is not carried over.
        assertEquals(0, RouteSearchModule.INSTANCE.provideRepository(app).getLocalRoutes().size());
    }
}
