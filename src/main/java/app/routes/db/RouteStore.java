/*
 * Room DAO for a routes table; CachedRouteStore holds one from each of its two databases. Most
 * writes and filters work on the bookmarked column: deleteById sets it to 0, purgeById sets it to
 * 1, and refreshCache clears it wherever it is 1. exists and listUnsyncedRoutes both read it.
 */
package app.routes.db;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.route.cache.entity.RouteMetadataEntity;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Delete;
import androidx.room.Update;

@Dao
public interface RouteStore {

    @Query("UPDATE routes SET bookmarked = 0 WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM routes")
    @NotNull
    List<RouteMetadataEntity> listAllRoutes();

    @Query("SELECT * FROM routes WHERE server_id = :serverId")
    @Nullable
    RouteMetadataEntity findByServerId(@NotNull String serverId);

    @Query("DELETE FROM routes WHERE id = :id")
    void removeById(long id);

    @Query("UPDATE routes SET legacy_route_id = NULL WHERE id = :id")
    void markSynced(long id);

    @Insert
    long insert(@NotNull RouteMetadataEntity route);

    @Query("UPDATE routes SET bookmarked = 1 WHERE id = :id")
    void purgeById(long id);

    @Query("DELETE FROM routes")
    void clear();

    @Delete
    void delete(@NotNull RouteMetadataEntity route);

    @Query("SELECT * FROM routes WHERE id = :id")
    @Nullable
    RouteMetadataEntity findById(long id);

    @Query("UPDATE routes SET bookmarked = 0 WHERE bookmarked = 1")
    void refreshCache();

    /**
     * Returns the row's bookmarked value, not whether the row exists.
     */
    @Query("SELECT bookmarked FROM routes WHERE id = :id")
    boolean exists(long id);

    @Query("UPDATE routes SET server_id = :serverId WHERE id = :id")
    void setServerId(long id, @NotNull String serverId);

    @Query("SELECT * FROM routes WHERE bookmarked = 1")
    @NotNull
    List<RouteMetadataEntity> listUnsyncedRoutes();

    /**
     * CachedRouteStore seeds its id counter with the larger of the two stores' results.
     */
    @Query("SELECT max(id) FROM routes")
    long latestId();

    @Update
    void upsert(@NotNull RouteMetadataEntity route);

    @Query("SELECT * FROM routes WHERE owned = 1")
    @NotNull
    List<RouteMetadataEntity> listDiskRoutes();

    @Query("SELECT * FROM routes WHERE owned = 0 AND bookmarked = 0")
    @NotNull
    List<RouteMetadataEntity> listMemoryRoutes();
}
