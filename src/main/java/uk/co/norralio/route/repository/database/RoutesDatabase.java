/*
 * Declares the Room database holding one entity table at schema version 6, with no exported
 * schema. The generated subclass supplies routeStore, and routeMetadataDao delegates to it, so
 * both return the same store.
 */
package uk.co.norralio.route.repository.database;

import app.route.cache.entity.RouteMetadataEntity;
import app.routes.db.RouteStore;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Metadata
@Database(entities = {RouteMetadataEntity.class}, version = 6, exportSchema = false)
public abstract class RoutesDatabase extends RoomDatabase {
    @NotNull
    public abstract RouteStore routeStore();

    /**
     * The same store as routeStore, under the name the callers (CachedRouteStore) use.
     */
    @NotNull
    public RouteStore routeMetadataDao() {
        return routeStore();
    }
}
