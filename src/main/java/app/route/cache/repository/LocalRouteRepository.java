/*
 * Implements RouteMetadataRepository on top of a RouteStore. Each method makes a store call,
 * removeAllRoutes two, converting between RouteMetadataEntity rows and the route model through
 * RouteEntityMapper, and then writes a debug line through Timber. Lookups by server id or numeric
 * id return null when the store finds no row. New routes go through insert and return the row id,
 * while updates go through upsert.
 */
package app.route.cache.repository;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.routes.db.RouteStore;
import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.mapping.RouteEntityMapper;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes route metadata in the local route database.
 */
public final class LocalRouteRepository implements RouteMetadataRepository {
    /**
     * The only state, set once by the constructor and shared by every method.
     */
    public final RouteStore database;

    /**
     * Gets discovered routes from the database
     */
    @Override
    @NotNull
    public List<RouteMetadata> getDiscoveredRoutes() {
        Iterable routes = this.database.listMemoryRoutes();
        // Presizes the list to the size of routes when it is a Collection, otherwise to 10, so the
        // list need not grow while filling.
        ArrayList<RouteMetadata> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
        // The raw Iterable is cast to entity rows. One model is mapped per row in the store's
        // order, and an empty store yields an empty list.
        for (RouteMetadataEntity route : (Iterable<RouteMetadataEntity>) routes) {
            result.add(RouteEntityMapper.INSTANCE.toRouteMetadata(route));
        }

        // With an empty argument array, Timber logs the message text without running it through
        // format.
        Object[] args = new Object[0];
        Timber.d("Get discovered routes from database", args);
        return result;
    }

    /**
     * Gets a local route from the database
     */
    @Override
    @Nullable
    public RouteMetadata getLocalRoute(@NotNull String id) {
        // Here the id is matched as a server id, not as the numeric row key. When no row matches,
        // the result is null and the lookup is still logged.
        RouteMetadataEntity route = this.database.findByServerId(id);
        uk.co.norralio.route.model.route.metadata.RouteMetadata result = route != null ? RouteEntityMapper.INSTANCE.toRouteMetadata(route) : null;
        String message = "Get local route = " + id + " in database";
        Object[] args = new Object[0];
        Timber.d(message, args);
        return result;
    }

    /**
     * Updates a local route in the database
     */
    @Override
    public void updateRoute(@NotNull Route route) {
        // The whole Route is mapped through toRouteEntity, the same mapping saveRoute uses, and
        // then passed to upsert.
        this.database.upsert(RouteEntityMapper.INSTANCE.toRouteEntity(route));
        String message = "Update local route = " + route.getServerId() + " in database";
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    @Override
    @Nullable
    public String getLegacyRouteId(long routeId) {
        // Returns null both when no row has this numeric id and when the row's legacyRouteId is
        // null, and the log line then shows null.
        RouteMetadataEntity route = this.database.findById(routeId);
        String result = route != null ? route.legacyRouteId : null;
        String message = "Get legacy route id = " + result + " from database";
        Object[] args = new Object[0];
        Timber.d(message, args);
        return result;
    }

    @Override
    @Nullable
    public uk.co.norralio.route.model.route.metadata.RouteMetadata getRouteMetadataById(long id) {
        // The same numeric-id lookup as getLegacyRouteId, but the whole row is mapped to
        // RouteMetadata.
        RouteMetadataEntity route = this.database.findById(id);
        uk.co.norralio.route.model.route.metadata.RouteMetadata result = route != null ? RouteEntityMapper.INSTANCE.toRouteMetadata(route) : null;
        String message = "Get local route = " + id + " in database";
        Object[] args = new Object[0];
        Timber.d(message, args);
        return result;
    }

    /**
     * Gets the server id of a route from the database
     */
    @Override
    @Nullable
    public String getServerId(long offlineRouteId) {
        RouteMetadataEntity route = this.database.findById(offlineRouteId);
        // Null covers both a missing row and a row that has no server id yet.
        String result = route != null ? route.serverId : null;
        String message = "Get server id for route = " + offlineRouteId + " in database";
        Object[] args = new Object[0];
        Timber.d(message, args);
        return result;
    }

    /**
     * Sets the server id of a route in the database
     */
    @Override
    public void setServerId(long offlineRouteId, @NotNull String serverID) {
        // Passes straight to the store; the repository does not check first that the route exists.
        this.database.setServerId(offlineRouteId, serverID);
        String message = "Route " + offlineRouteId + " updated with server id " + serverID;
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    /**
     * Removes the legacy route id from a route in the database
     */
    @Override
    public void removeLegacyRouteId(long offlineRouteId) {
        // Clearing the legacy id is left to the store's markSynced call; only the row id is
        // passed.
        this.database.markSynced(offlineRouteId);
        String message = "Removed legacy route id from route " + offlineRouteId + " ";
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    /**
     * Updates route metadata in the database
     */
    @Override
    public void updateRouteMetadata(@NotNull uk.co.norralio.route.model.route.metadata.RouteMetadata routeMetadata) {
        // Metadata, unlike a full Route, is mapped through toRouteEntityFromMetadata, then written
        // with the same upsert as updateRoute.
        this.database.upsert(RouteEntityMapper.INSTANCE.toRouteEntityFromMetadata(routeMetadata));
        String message = "Update local route = " + routeMetadata.getServerId() + " in database";
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    /**
     * Deletes all routes and reports whether the database is empty afterwards
     */
    @Override
    public boolean removeAllRoutes() {
        // The emptiness check re-reads all rows after clear. A null collection from the store
        // counts as empty, so true means no rows remain and false means some survived.
        this.database.clear();
        Object[] args = new Object[0];
        Timber.d("Removed all records", args);
        Collection allRouteEntities = this.database.listAllRoutes();
        return allRouteEntities == null || allRouteEntities.isEmpty();
    }

    /**
     * Saves a route in the database
     */
    @Override
    public long saveRoute(@NotNull Route route) {
        // Uses insert rather than upsert and returns the row id the store reports for the new
        // entity.
        long routeId = this.database.insert(RouteEntityMapper.INSTANCE.toRouteEntity(route));
        Object[] args = new Object[0];
        Timber.d("Save local route = " + route.getServerId() + " in database", args);
        return routeId;
    }

    /**
     * Remove route from database
     */
    @Override
    public void removeRoute(long routeId) {
        this.database.removeById(routeId);
        String message = "Remove local route = " + routeId + " from database";
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    public LocalRouteRepository(@NotNull RouteStore database) {
        super();
        this.database = database;
    }
}
