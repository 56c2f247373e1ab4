package uk.co.norralio.route.repository.database;

import android.content.Context;

import app.routes.db.RouteDaoImpl;
import app.routes.db.RouteStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import z.z.d0_2;
import z.z.k;
import z.z.n0;

/**
 * Describes one `routes` table; the create SQL, the column map in g and the hash strings must all
 * agree.
 */
public final class RoutesDatabase_Impl extends RoutesDatabase {
    /**
     * Volatile so the unlocked read in routeStore sees a fully built store.
     */
    public volatile RouteStore routeMetadataDao;

    @Override // z.z.m0
    public z.b0.a.c_2 e(k configuration) {
        n0 openHelper = new n0(configuration, new n0.a(6) {
            @Override // z.z.n0.a
            public void b(z.b0.a.b database) {
                // Drops the table with every saved route; no rows are copied first.
                database.A("DROP TABLE IF EXISTS `routes`");
                // Callbacks are only checked for null here.
                if (RoutesDatabase_Impl.this.h != null) {
                    int size = RoutesDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        // A null entry throws NullPointerException and stops the loop.
                        Objects.requireNonNull(RoutesDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override // z.z.n0.a
            public void c(z.b0.a.b database) {
                // As in b, entries are only null-checked; none is invoked.
                if (RoutesDatabase_Impl.this.h != null) {
                    int size = RoutesDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RoutesDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override // z.z.n0.a
            public void d(z.b0.a.b database) {
                // Set before k and the callbacks run, so anything they reach through this object
                // already finds the open database.
                RoutesDatabase_Impl.this.a_4 = database;
                RoutesDatabase_Impl.this.k(database);
                if (RoutesDatabase_Impl.this.h != null) {
                    int size = RoutesDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        // Every registered callback gets the open database, in list order; a null
                        // list skips them.
                        RoutesDatabase_Impl.this.h.get(i).a(database);
                    }
                }
            }

            @Override // z.z.n0.a
            public void a(z.b0.a.b database) {
                // All columns but id allow NULL, and id is AUTOINCREMENT, so ids of deleted rows
                // are not handed out again.
                database.A("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `legacy_route_id` TEXT, `server_id` TEXT, `offline_map_id` TEXT, `bookmarked` INTEGER, `distance` REAL, `elevation_ascent` REAL, `activity` TEXT, `difficulty` TEXT, `fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT, `description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, `visibility` TEXT, `premium` INTEGER, `count` INTEGER, `average` REAL, `created_by` TEXT, `owned` INTEGER, `provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, `os_maps_legacy_id` TEXT, `application_name` TEXT, `app_version` TEXT, `platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, `bounds_latitude_north` REAL, `bounds_longitude_east` REAL, `bounds_latitude_south` REAL, `bounds_longitude_west` REAL, `start_point_latitude` REAL, `start_point_longitude` REAL, `end_point_latitude` REAL, `end_point_longitude` REAL)");
                database.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first string passed after the callback object below;
                // edit both or neither.
                database.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa70832e73917883c2fef054bf371db')");
            }

            @Override // z.z.n0.a
            public void e(z.b0.a.b database) {
            }

            @Override // z.z.n0.a
            public void f(z.b0.a.b database) {
                z.z.z0.b.a(database);
            }

            @Override // z.z.n0.a
            public n0.b g(z.b0.a.b database) {
                // Capacity 42 matches the 42 columns; each column created in a needs an entry here
                // with the same name and type, or the check below fails.
                HashMap hashMap = new HashMap(42);
                // id is the only entry with 1 as fourth argument and the only PRIMARY KEY column.
                hashMap.put("id", new z.z.z0.c_2.a("id", "INTEGER", false, 1, null, 1));
                hashMap.put("legacy_route_id", new z.z.z0.c_2.a("legacy_route_id", "TEXT", false, 0, null, 1));
                hashMap.put("server_id", new z.z.z0.c_2.a("server_id", "TEXT", false, 0, null, 1));
                hashMap.put("offline_map_id", new z.z.z0.c_2.a("offline_map_id", "TEXT", false, 0, null, 1));
                hashMap.put("bookmarked", new z.z.z0.c_2.a("bookmarked", "INTEGER", false, 0, null, 1));
                hashMap.put("distance", new z.z.z0.c_2.a("distance", "REAL", false, 0, null, 1));
                hashMap.put("elevation_ascent", new z.z.z0.c_2.a("elevation_ascent", "REAL", false, 0, null, 1));
                hashMap.put("activity", new z.z.z0.c_2.a("activity", "TEXT", false, 0, null, 1));
                hashMap.put("difficulty", new z.z.z0.c_2.a("difficulty", "TEXT", false, 0, null, 1));
                hashMap.put("fitness_rating", new z.z.z0.c_2.a("fitness_rating", "TEXT", false, 0, null, 1));
                hashMap.put("surface_types", new z.z.z0.c_2.a("surface_types", "TEXT", false, 0, null, 1));
                hashMap.put("paths", new z.z.z0.c_2.a("paths", "TEXT", false, 0, null, 1));
                hashMap.put("looped", new z.z.z0.c_2.a("looped", "INTEGER", false, 0, null, 1));
                hashMap.put("name", new z.z.z0.c_2.a("name", "TEXT", false, 0, null, 1));
                hashMap.put("description", new z.z.z0.c_2.a("description", "TEXT", false, 0, null, 1));
                hashMap.put("created_at", new z.z.z0.c_2.a("created_at", "INTEGER", false, 0, null, 1));
                hashMap.put("modified_at", new z.z.z0.c_2.a("modified_at", "INTEGER", false, 0, null, 1));
                hashMap.put("modified_by", new z.z.z0.c_2.a("modified_by", "TEXT", false, 0, null, 1));
                hashMap.put("visibility", new z.z.z0.c_2.a("visibility", "TEXT", false, 0, null, 1));
                hashMap.put("premium", new z.z.z0.c_2.a("premium", "INTEGER", false, 0, null, 1));
                hashMap.put("count", new z.z.z0.c_2.a("count", "INTEGER", false, 0, null, 1));
                hashMap.put("average", new z.z.z0.c_2.a("average", "REAL", false, 0, null, 1));
                hashMap.put("created_by", new z.z.z0.c_2.a("created_by", "TEXT", false, 0, null, 1));
                hashMap.put("owned", new z.z.z0.c_2.a("owned", "INTEGER", false, 0, null, 1));
                hashMap.put("provider_id", new z.z.z0.c_2.a("provider_id", "TEXT", false, 0, null, 1));
                hashMap.put("provider_name", new z.z.z0.c_2.a("provider_name", "TEXT", false, 0, null, 1));
                hashMap.put("legacy_premium_provider", new z.z.z0.c_2.a("legacy_premium_provider", "INTEGER", false, 0, null, 1));
                hashMap.put("os_maps_legacy_id", new z.z.z0.c_2.a("os_maps_legacy_id", "TEXT", false, 0, null, 1));
                hashMap.put("application_name", new z.z.z0.c_2.a("application_name", "TEXT", false, 0, null, 1));
                hashMap.put("app_version", new z.z.z0.c_2.a("app_version", "TEXT", false, 0, null, 1));
                hashMap.put("platform", new z.z.z0.c_2.a("platform", "TEXT", false, 0, null, 1));
                hashMap.put("os_version", new z.z.z0.c_2.a("os_version", "TEXT", false, 0, null, 1));
                hashMap.put("device_model", new z.z.z0.c_2.a("device_model", "TEXT", false, 0, null, 1));
                hashMap.put("source_feature", new z.z.z0.c_2.a("source_feature", "TEXT", false, 0, null, 1));
                hashMap.put("bounds_latitude_north", new z.z.z0.c_2.a("bounds_latitude_north", "REAL", false, 0, null, 1));
                hashMap.put("bounds_longitude_east", new z.z.z0.c_2.a("bounds_longitude_east", "REAL", false, 0, null, 1));
                hashMap.put("bounds_latitude_south", new z.z.z0.c_2.a("bounds_latitude_south", "REAL", false, 0, null, 1));
                hashMap.put("bounds_longitude_west", new z.z.z0.c_2.a("bounds_longitude_west", "REAL", false, 0, null, 1));
                hashMap.put("start_point_latitude", new z.z.z0.c_2.a("start_point_latitude", "REAL", false, 0, null, 1));
                hashMap.put("start_point_longitude", new z.z.z0.c_2.a("start_point_longitude", "REAL", false, 0, null, 1));
                hashMap.put("end_point_latitude", new z.z.z0.c_2.a("end_point_latitude", "REAL", false, 0, null, 1));
                hashMap.put("end_point_longitude", new z.z.z0.c_2.a("end_point_longitude", "REAL", false, 0, null, 1));
                z.z.z0.c_2 expected = new z.z.z0.c_2("routes", hashMap, new HashSet(0), new HashSet(0));
                z.z.z0.c_2 found = z.z.z0.c_2.a(database, "routes");
                // Any difference between the expected and the read-back table yields false plus a
                // message with both descriptions.
                if (expected.equals(found)) {
                    return new n0.b(true, null);
                }
                return new n0.b(false, "routes(uk.co.norralio.route.repository.database.model.RouteMetadataEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "3fa70832e73917883c2fef054bf371db", "c6973be8c89534dd77287b0137bc7a23");
        Context context = configuration.b;
        String str = configuration.c;
        // A null context ends here with IllegalArgumentException; str is passed on unchecked and
        // may be null.
        if (context != null) {
            return configuration.a.a(new z.b0.a.c_2.b(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // z.z.m0
    public d0_2 d() {
        // Both maps are empty; only the routes table is named.
        return new d0_2(this, new HashMap(0), new HashMap(0), "routes");
    }

    @Override // uk.co.norralio.route.repository.database.RoutesDatabase
    public RouteStore routeStore() {
        RouteStore routeStore;
        // Fast path without locking once the store exists.
        if (this.routeMetadataDao != null) {
            return this.routeMetadataDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check still create
            // only one RouteDaoImpl.
            if (this.routeMetadataDao == null) {
                this.routeMetadataDao = new RouteDaoImpl(this);
            }
            routeStore = this.routeMetadataDao;
        }
        return routeStore;
    }
}
