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

/**
 * Route metadata operations. CachedRouteStore implements this interface and also holds two
 * instances of it, one from each database it is given.
 */
@Dao
public interface RouteStore {

    @Query
    void deleteById(long id);

    @Query
    @NotNull
    List<RouteMetadataEntity> listAllRoutes();

    @Query
    @Nullable
    RouteMetadataEntity findByServerId(@NotNull String serverId);

    @Query
    void removeById(long id);

    @Query
    void markSynced(long id);

    @Insert
    long insert(@NotNull RouteMetadataEntity route);

    @Query
    void purgeById(long id);

    @Query
    void clear();

    @Delete
    void update(@NotNull RouteMetadataEntity route);

    @Query
    @Nullable
    RouteMetadataEntity findById(long id);

    @Query
    void refreshCache();

    @Query
    boolean exists(long id);

    @Query
    void setServerId(long id, @NotNull String serverId);

    @Query
    @NotNull
    List<RouteMetadataEntity> listUnsyncedRoutes();

    /**
     * CachedRouteStore uses the larger of the two stores' values to seed its id counter.
     */
    @Query
    long latestId();

    @Update
    void upsert(@NotNull RouteMetadataEntity route);

    @Query
    @NotNull
    List<RouteMetadataEntity> listDiskRoutes();

    @Query
    @NotNull
    List<RouteMetadataEntity> listMemoryRoutes();
}
