/*
 * Presents two RouteStore DAOs, one from a disk database and one from an in-memory database, as a
 * single RouteStore. insert, upsert, deleteById, purgeById and refreshCache each run a task inside
 * a memoryDatabase transaction that opens a diskDatabase transaction, so a row moves from one
 * store to the other while both are open. Reads consult one store or both in a fixed order. The
 * remaining writes are applied to each store in turn, with no transaction. New ids come from
 * idCounter, which every insert shares and which is seeded at construction from the highest id in
 * either store.
 */
package app.routes.db;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import app.extensions.ExtensionsKt;
import app.route.cache.entity.BoundsEntity;
import app.route.cache.entity.CharacteristicsEntity;
import app.route.cache.entity.EndPointEntity;
import app.route.cache.entity.MetadataEntity;
import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.entity.StartPointEntity;

import uk.co.norralio.route.repository.database.RoutesDatabase;

/**
 * Route store backed by a disk database and an in-memory database.
 * Routes for which isLocationUnavailable holds are kept in the memory store.
 */
public final class CachedRouteStore implements RouteStore {
    /**
     * Each store is the routeMetadataDao of the database declared right after it. The task classes
     * reach the stores and idCounter through their store field, and the databases through outer.
     */
    public final RouteStore diskStore;
    public final RoutesDatabase diskDatabase;
    public final RouteStore memoryStore;
    public final RoutesDatabase memoryDatabase;
    /**
     * Holds the last id handed out to a route inserted without one, or the highest explicit id
     * inserted since. It only ever rises, so ids issued in this process never repeat.
     */
    public final AtomicLong idCounter = new AtomicLong();

    /**
     * Takes the larger of the two stores' maximum ids: with 40 on disk and 55 in memory it returns
     * 55.
     */
    @Override
    public long latestId() {
        return Math.max(this.diskStore.latestId(), this.memoryStore.latestId());
    }

    /**
     * The two DAO assignments must come before idCounter.set. latestId reads both stores and would
     * hit null fields if it ran earlier.
     */
    public CachedRouteStore(@NotNull RoutesDatabase routesDatabase, @NotNull RoutesDatabase routesMemoryDatabase) {
        Intrinsics.checkNotNullParameter(routesDatabase, "routesDatabase");
        Intrinsics.checkNotNullParameter(routesMemoryDatabase, "routesMemoryDatabase");
        this.diskDatabase = routesDatabase;
        this.memoryDatabase = routesMemoryDatabase;
        this.diskStore = routesDatabase.routeMetadataDao();
        this.memoryStore = routesMemoryDatabase.routeMetadataDao();
        this.idCounter.set(latestId());
    }

    private final class PurgeStep<V> implements Callable<V> {
        final PurgeTask task;

        PurgeStep(PurgeTask outer) {
            this.task = outer;
        }

        /**
         * Runs inside diskDatabase.n, which PurgeTask calls inside memoryDatabase.n. A route found
         * in memory is deleted there and inserted on disk before purgeById runs on disk for the
         * same id.
         */
        @Override
        public final V call() {
            RouteMetadataEntity it = this.task.store.memoryStore.findById(this.task.id);
            if (it != null) {
                this.task.store.memoryStore.delete(it);
                this.task.store.diskStore.insert(it);
            }
            // The disk purgeById sets bookmarked to 1 on the row with that id. An id in neither
            // store matches nothing, and the step still returns Unit.
            this.task.store.diskStore.purgeById(this.task.id);
            return (V) Unit.INSTANCE;
        }
    }

    private final class PurgeTask<V> implements Callable<V> {
        /**
         * Every construction in this class passes the enclosing CachedRouteStore as both outer and
         * store, so the two fields name the same object.
         */
        final CachedRouteStore outer;
        final long id;
        final CachedRouteStore store;

        PurgeTask(CachedRouteStore outer, CachedRouteStore store, long id) {
            this.outer = outer;
            this.store = store;
            this.id = id;
        }

        @Override
        public final V call() {
            return (V) this.outer.diskDatabase.runInTransaction(new PurgeStep(this));
        }
    }

    private final class DeleteStep<V> implements Callable<V> {
        final DeleteTask task;

        DeleteStep(DeleteTask outer) {
            this.task = outer;
        }

        /**
         * Returns null when findById on disk finds nothing after deleteById. Otherwise it returns
         * Unit.INSTANCE. A route still on disk whose location is unavailable is deleted on disk and
         * inserted into memory.
         */
        @Override
        public final V call() {
            V v;
            // The disk deleteById only sets bookmarked to 0 and leaves the row in place, which is
            // why findById just after it can still find the route.
            this.task.store.diskStore.deleteById(this.task.id);
            RouteMetadataEntity it = this.task.store.diskStore.findById(this.task.id);
            // An id held only in memory is not touched: the disk query matches no row, findById
            // returns null, and the step returns null.
            if (it != null) {
                if (ExtensionsKt.isLocationUnavailable(it)) {
                    this.task.store.diskStore.delete(it);
                    this.task.store.memoryStore.insert(it);
                }
                v = (V) Unit.INSTANCE;
            } else {
                v = null;
            }
            return v;
        }
    }

    private final class DeleteTask<V> implements Callable<V> {
        final CachedRouteStore outer;
        final long id;
        final CachedRouteStore store;

        DeleteTask(CachedRouteStore outer, CachedRouteStore store, long id) {
            this.outer = outer;
            this.store = store;
            this.id = id;
        }

        @Override
        public final V call() {
            return (V) this.outer.diskDatabase.runInTransaction(new DeleteStep(this));
        }
    }

    private final class InsertStep<V> implements Callable<V> {
        final InsertTask task;

        InsertStep(InsertTask outer) {
            this.task = outer;
        }

        /**
         * A route with a null id is rebuilt with the next counter value and every other field
         * unchanged. With the counter at 12 it gets id 13. A route that already has an id is
         * stored as given, and the counter is raised to that id if it is lower.
         */
        @Override
        public final V call() {
            RouteMetadataEntity entity;
            RouteMetadataEntity it = this.task.route;
            if (it.id == null) {
                // incrementAndGet reserves the id before the row is written, so two concurrent
                // inserts without ids receive different ids.
                Long newId = Long.valueOf(this.task.store.idCounter.incrementAndGet());
                String legacyRouteId = it.legacyRouteId;
                String serverId = it.serverId;
                CharacteristicsEntity characteristicsEntity = it.characteristics;
                MetadataEntity metadataEntity = it.metadata;
                BoundsEntity boundsEntity = it.bounds;
                StartPointEntity startPointEntity = it.startPoint;
                EndPointEntity endPointEntity = it.endPoint;
                String offlineMapId = it.offlineMapId;
                Boolean bookmarked = it.bookmarked;
                Objects.requireNonNull(it);
                entity = new RouteMetadataEntity(newId, legacyRouteId, serverId, characteristicsEntity, metadataEntity, boundsEntity, startPointEntity, endPointEntity, offlineMapId, bookmarked);
            } else {
                long lastId;
                // The loop exits once the counter already equals or exceeds the id, or once
                // compareAndSet succeeds. Example: counter 12 with id 20 leaves 20, and counter 30
                // with id 20 leaves 30.
                while ((lastId = this.task.store.idCounter.get()) < it.id.longValue()
                        && !this.task.store.idCounter.compareAndSet(lastId, it.id.longValue())) {
                    // another insert moved the counter; read it again
                }
                entity = it;
            }
            // The store is chosen from the entity that will actually be written. The step returns
            // whatever that DAO's insert returns, and insert unboxes it.
            return (V) Long.valueOf((ExtensionsKt.isLocationUnavailable(entity) ? this.task.store.memoryStore : this.task.store.diskStore).insert(entity));
        }
    }

    private final class InsertTask<V> implements Callable<V> {
        final CachedRouteStore outer;
        final RouteMetadataEntity route;
        final CachedRouteStore store;

        InsertTask(CachedRouteStore outer, CachedRouteStore store, RouteMetadataEntity route) {
            this.outer = outer;
            this.store = store;
            this.route = route;
        }

        @Override
        public final V call() {
            return (V) this.outer.diskDatabase.runInTransaction(new InsertStep(this));
        }
    }

    private final class UpsertStep<V> implements Callable<V> {
        final UpsertTask task;

        UpsertStep(UpsertTask outer) {
            this.task = outer;
        }

        /**
         * Returns null when the route has no id; otherwise it returns whether a row with that id
         * was found on disk or in memory, and false means nothing was written. Disk is checked
         * first. A disk row is moved to memory when the location is unavailable, and is otherwise
         * updated in place. Example: an id found in neither store returns false with no write.
         */
        @Override
        public final V call() {
            boolean z;
            V v;
            Number number = this.task.route.id;
            if (number != null) {
                long longValue = number.longValue();
                if (this.task.store.diskStore.findById(longValue) != null) {
                    RouteMetadataEntity it = this.task.route;
                    if (ExtensionsKt.isLocationUnavailable(it)) {
                        this.task.store.diskStore.delete(it);
                        this.task.store.memoryStore.insert(it);
                    } else {
                        // The DAO's upsert is an @Update, which changes an existing row and never
                        // creates one; the findById check above makes sure the row is there.
                        this.task.store.diskStore.upsert(it);
                    }
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    z = this.task.store.memoryStore.findById(longValue) != null;
                    // A route now found in memory stays there while its location is unavailable.
                    // Otherwise it is deleted in memory and inserted on disk.
                    if (z) {
                        RouteMetadataEntity route = this.task.route;
                        if (ExtensionsKt.isLocationUnavailable(route)) {
                            this.task.store.memoryStore.upsert(route);
                        } else {
                            this.task.store.memoryStore.delete(route);
                            this.task.store.diskStore.insert(route);
                        }
                    }
                }
                v = (V) Boolean.valueOf(z);
            } else {
                v = null;
            }
            return v;
        }
    }

    private final class UpsertTask<V> implements Callable<V> {
        final CachedRouteStore outer;
        final RouteMetadataEntity route;
        final CachedRouteStore store;

        UpsertTask(CachedRouteStore outer, CachedRouteStore store, RouteMetadataEntity route) {
            this.outer = outer;
            this.store = store;
            this.route = route;
        }

        @Override
        public final V call() {
            return (V) this.outer.diskDatabase.runInTransaction(new UpsertStep(this));
        }
    }

    @Override
    public void deleteById(long id) {
        this.memoryDatabase.runInTransaction(new DeleteTask(this, this, id));
    }

    @Override
    public void purgeById(long id) {
        this.memoryDatabase.runInTransaction(new PurgeTask(this, this, id));
    }

    @Override
    public long insert(@NotNull RouteMetadataEntity route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // The cast holds because InsertStep returns a Long on every path. A null route is rejected
        // by the check above before any transaction opens.
        return ((Number) this.memoryDatabase.runInTransaction(new InsertTask(this, this, route))).longValue();
    }

    private final class RefreshStep<V> implements Callable<V> {
        final CachedRouteStore store;

        RefreshStep(CachedRouteStore store) {
            this.store = store;
        }

        /**
         * disk refreshCache runs first. Each route from disk's listMemoryRoutes is then inserted
         * into memory and afterwards deleted on disk. A null list is skipped.
         */
        @Override
        public final V call() {
            // The disk refreshCache first turns every bookmarked value of 1 into 0. The
            // listMemoryRoutes query that follows (owned = 0 and bookmarked = 0) therefore also
            // picks up unowned rows that were bookmarked a moment earlier.
            this.store.diskStore.refreshCache();
            List<RouteMetadataEntity> routes = this.store.diskStore.listMemoryRoutes();
            if (routes != null) {
                for (RouteMetadataEntity route : routes) {
                    this.store.memoryStore.insert(route);
                    this.store.diskStore.delete(route);
                }
            }
            return (V) Unit.INSTANCE;
        }
    }

    @Override
    public void refreshCache() {
        // The memory transaction wraps the disk transaction, the same nesting the other row-moving
        // writes use. The returned value is ignored.
        this.memoryDatabase.runInTransaction(new Callable() {
            @Override
            public final Object call() {
                return CachedRouteStore.this.diskDatabase.runInTransaction(new RefreshStep(CachedRouteStore.this));
            }
        });
    }

    @Override
    public void upsert(@NotNull RouteMetadataEntity route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.memoryDatabase.runInTransaction(new UpsertTask(this, this, route));
    }

    @Override
    @NotNull
    public List<RouteMetadataEntity> listMemoryRoutes() {
        // Only the memory store is asked, so disk rows that would pass its owned = 0 and
        // bookmarked = 0 filter are left out.
        return this.memoryStore.listMemoryRoutes();
    }

    @Override
    @Nullable
    public RouteMetadataEntity findByServerId(@NotNull String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        // Disk is consulted first, and memory only when disk has no match, so a serverId present
        // in both returns the disk copy.
        RouteMetadataEntity diskResults = this.diskStore.findByServerId(serverId);
        return diskResults != null ? diskResults : this.memoryStore.findByServerId(serverId);
    }

    @Override
    @NotNull
    public List<RouteMetadataEntity> listDiskRoutes() {
        return this.diskStore.listDiskRoutes();
    }

    @Override
    @NotNull
    public List<RouteMetadataEntity> listAllRoutes() {
        // Disk rows come first, then memory rows, with no merging, so a route stored in both
        // appears twice.
        return CollectionsKt.plus(this.diskStore.listAllRoutes(), this.memoryStore.listAllRoutes());
    }

    @Override
    public void setServerId(long id, @NotNull String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        // Applied to both stores. A store without that id matches no row, so whichever one holds
        // the route gets the update.
        this.diskStore.setServerId(id, serverId);
        this.memoryStore.setServerId(id, serverId);
    }

    @Override
    public void markSynced(long id) {
        this.diskStore.markSynced(id);
        this.memoryStore.markSynced(id);
    }

    @Override
    @Nullable
    public RouteMetadataEntity findById(long id) {
        // Memory is asked first here, the reverse of findByServerId, so a route present in both
        // returns the memory copy.
        RouteMetadataEntity memResults = this.memoryStore.findById(id);
        return memResults != null ? memResults : this.diskStore.findById(id);
    }

    @Override
    public void clear() {
        this.diskStore.clear();
        this.memoryStore.clear();
    }

    @Override
    @NotNull
    public List<RouteMetadataEntity> listUnsyncedRoutes() {
        return this.diskStore.listUnsyncedRoutes();
    }

    @Override
    public void removeById(long id) {
        this.diskStore.removeById(id);
        this.memoryStore.removeById(id);
    }

    @Override
    public void delete(@NotNull RouteMetadataEntity route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.diskStore.delete(route);
        this.memoryStore.delete(route);
    }

    @Override
    public boolean exists(long id) {
        // Disk only. The result is what the disk DAO reads from the row's bookmarked column, not a
        // count of rows.
        return this.diskStore.exists(id);
    }
}
