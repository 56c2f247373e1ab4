package app.routes.db;

import j0.d.a.f;
import j0.d.a.g;

import java.util.List;

import app.route.cache.entity.RouteMetadataEntity;

import z.z.c0_2;
import z.z.i;
import z.z.i0_2;
import z.z.n;
import z.z.x0;

/**
 * Route metadata operations. CachedRouteStore implements this interface and also holds two
 * instances of it, one from each database it is given.
 */
@i
public interface RouteStore {

    @i0_2
    void deleteById(long id);

    @i0_2
    @f
    List<RouteMetadataEntity> listAllRoutes();

    @i0_2
    @g
    RouteMetadataEntity findByServerId(@f String serverId);

    @i0_2
    void removeById(long id);

    @i0_2
    void markSynced(long id);

    @c0_2
    long insert(@f RouteMetadataEntity route);

    @i0_2
    void purgeById(long id);

    @i0_2
    void clear();

    @n
    void update(@f RouteMetadataEntity route);

    @i0_2
    @g
    RouteMetadataEntity findById(long id);

    @i0_2
    void refreshCache();

    @i0_2
    boolean exists(long id);

    @i0_2
    void setServerId(long id, @f String serverId);

    @i0_2
    @f
    List<RouteMetadataEntity> listUnsyncedRoutes();

    /**
     * CachedRouteStore uses the larger of the two stores' values to seed its id counter.
     */
    @i0_2
    long latestId();

    @x0
    void upsert(@f RouteMetadataEntity route);

    @i0_2
    @f
    List<RouteMetadataEntity> listDiskRoutes();

    @i0_2
    @f
    List<RouteMetadataEntity> listMemoryRoutes();
}
