/*
 * Implements the routes database for Room. It builds the open helper that creates, validates and
 * drops the single routes table, sets up change tracking for that table, clears it on request and
 * hands out one cached route store. On open, Room's helper compares the identity hash stored in
 * room_master_table with the hashes passed to RoomOpenHelper. When migrating, it runs
 * onPreMigrate, the migrations, onValidateSchema and onPostMigrate in that order.
 */
package uk.co.norralio.route.repository.database;

import android.content.Context;

import app.routes.db.RouteDaoImpl;
import app.routes.db.RouteStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class RoutesDatabase_Impl extends RoutesDatabase {
    /**
     * Cached store, created at most once by routeStore. It is volatile so that a thread taking the
     * lock-free fast path sees a fully built instance.
     */
    public volatile RouteStore routeMetadataDao;

    @Override // z.z.m0
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 6 passed to the delegate matches the version declared on RoutesDatabase; Room
        // compares it with the stored version to decide whether migrations run.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override // z.z.n0.a
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Runs when Room discards the schema, so the routes table and every cached row are
                // lost.
                database.execSQL("DROP TABLE IF EXISTS `routes`");
                // Callbacks are only checked for null here.
                if (RoutesDatabase_Impl.this.mCallbacks != null) {
                    int size = RoutesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RoutesDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // z.z.n0.a
            public void onCreate(SupportSQLiteDatabase database) {
                if (RoutesDatabase_Impl.this.mCallbacks != null) {
                    int size = RoutesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RoutesDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // z.z.n0.a
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and the tracker initialised before callbacks run, so a
                // callback's onOpen can already use the database with change tracking in place.
                RoutesDatabase_Impl.this.mDatabase = database;
                RoutesDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (RoutesDatabase_Impl.this.mCallbacks != null) {
                    int size = RoutesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoutesDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // z.z.n0.a
            public void createAllTables(SupportSQLiteDatabase database) {
                // All 42 columns are nullable and id is the only key. AUTOINCREMENT means SQLite
                // never reuses a deleted row's id. onValidateSchema must describe exactly this
                // table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `legacy_route_id` TEXT, `server_id` TEXT, `offline_map_id` TEXT, `bookmarked` INTEGER, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, `fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT, `description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, `visibility` TEXT, `premium` INTEGER, `count` INTEGER, `average` REAL, `created_by` TEXT, `owned` INTEGER, `provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, `os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, `platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, `bounds_latitude_north` REAL, `bounds_longitude_east` REAL, `bounds_latitude_south` REAL, `bounds_longitude_west` REAL, `start_point_latitude` REAL, `start_point_longitude` REAL, `end_point_latitude` REAL, `end_point_longitude` REAL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This row's identity hash is what Room compares on later opens against the hashes
                // given to RoomOpenHelper. A mismatch with both of them makes the open fail.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa70832e73917883c2fef054bf371db')");
            }

            @Override // z.z.n0.a
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // z.z.n0.a
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Clears Room's full-text sync triggers before migrations run; this schema
                // declares no full-text tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // z.z.n0.a
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected columns, sized for the 42 entries. Each Column gives the name, SQL
                // type, a notNull flag and the primary key position, among other values. id has
                // position 1 as the sole key column, and every other column has 0.
                HashMap hashMap = new HashMap(42);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("legacy_route_id", new TableInfo.Column("legacy_route_id", "TEXT", false, 0, null, 1));
                hashMap.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
                hashMap.put("offline_map_id", new TableInfo.Column("offline_map_id", "TEXT", false, 0, null, 1));
                hashMap.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", false, 0, null, 1));
                hashMap.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                hashMap.put("elevation_ascent", new TableInfo.Column("elevation_ascent", "REAL", false, 0, null, 1));
                hashMap.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, 1));
                hashMap.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, 1));
                hashMap.put("fitness_rating", new TableInfo.Column("fitness_rating", "TEXT", false, 0, null, 1));
                hashMap.put("surface_types", new TableInfo.Column("surface_types", "TEXT", false, 0, null, 1));
                hashMap.put("paths", new TableInfo.Column("paths", "TEXT", false, 0, null, 1));
                hashMap.put("looped", new TableInfo.Column("looped", "INTEGER", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", false, 0, null, 1));
                hashMap.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0, null, 1));
                hashMap.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, 1));
                hashMap.put("premium", new TableInfo.Column("premium", "INTEGER", false, 0, null, 1));
                hashMap.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                hashMap.put("average", new TableInfo.Column("average", "REAL", false, 0, null, 1));
                hashMap.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, 1));
                hashMap.put("owned", new TableInfo.Column("owned", "INTEGER", false, 0, null, 1));
                hashMap.put("provider_id", new TableInfo.Column("provider_id", "TEXT", false, 0, null, 1));
                hashMap.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, 1));
                hashMap.put("legacy_premium_provider", new TableInfo.Column("legacy_premium_provider", "INTEGER", false, 0, null, 1));
                hashMap.put("os_maps_legacy_id", new TableInfo.Column("os_maps_legacy_id", "TEXT", false, 0, null, 1));
                hashMap.put("application_name", new TableInfo.Column("application_name", "TEXT", false, 0, null, 1));
                hashMap.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
                hashMap.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
                hashMap.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, 1));
                hashMap.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
                hashMap.put("source_feature", new TableInfo.Column("source_feature", "TEXT", false, 0, null, 1));
                hashMap.put("bounds_latitude_north", new TableInfo.Column("bounds_latitude_north", "REAL", false, 0, null, 1));
                hashMap.put("bounds_longitude_east", new TableInfo.Column("bounds_longitude_east", "REAL", false, 0, null, 1));
                hashMap.put("bounds_latitude_south", new TableInfo.Column("bounds_latitude_south", "REAL", false, 0, null, 1));
                hashMap.put("bounds_longitude_west", new TableInfo.Column("bounds_longitude_west", "REAL", false, 0, null, 1));
                hashMap.put("start_point_latitude", new TableInfo.Column("start_point_latitude", "REAL", false, 0, null, 1));
                hashMap.put("start_point_longitude", new TableInfo.Column("start_point_longitude", "REAL", false, 0, null, 1));
                hashMap.put("end_point_latitude", new TableInfo.Column("end_point_latitude", "REAL", false, 0, null, 1));
                hashMap.put("end_point_longitude", new TableInfo.Column("end_point_longitude", "REAL", false, 0, null, 1));
                // The empty sets mean the table is expected to have no foreign keys and no
                // indices.
                TableInfo expected = new TableInfo("routes", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(database, "routes");
                // Equality compares columns by name, type, nullability and key position. A column
                // that differs in any of these, or is missing or extra, returns a failed result
                // carrying both descriptions, and Room then refuses to open.
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "routes(uk.co.norralio.route.repository.database.model.RouteMetadataEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "3fa70832e73917883c2fef054bf371db", "c6973be8c89534dd77287b0137bc7a23");
        Context context = configuration.context;
        String str = configuration.name;
        // Only the context is required. A null name is passed through to the factory, which the
        // SQLite helper treats as an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Empties the routes table in one transaction, then checkpoints the log and, outside a
     * transaction, compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless its configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `routes`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls the delete back when it threw, and the
            // checkpoint and compaction still run.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped while a
            // caller's outer transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // z.z.m0
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped and only the routes table is watched, so observers
        // registered for it are notified after writes to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "routes");
    }

    @Override // uk.co.norralio.route.repository.database.RoutesDatabase
    public RouteStore routeStore() {
        RouteStore routeStore;
        // Fast path without locking, once the store exists.
        if (this.routeMetadataDao != null) {
            return this.routeMetadataDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // create only one RouteDaoImpl.
            if (this.routeMetadataDao == null) {
                this.routeMetadataDao = new RouteDaoImpl(this);
            }
            routeStore = this.routeMetadataDao;
        }
        return routeStore;
    }
}
