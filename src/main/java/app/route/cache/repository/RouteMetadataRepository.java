package app.route.cache.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Declares the route metadata storage operations, keyed either by a string id or by a numeric
 * local row id. In LocalRouteRepository the nullable lookups return null when no row matches, the
 * string id is matched as a server id, and saveRoute returns the new row's id.
 */
public interface RouteMetadataRepository {
    @NotNull
    List<RouteMetadata> getDiscoveredRoutes();

    @Nullable
    RouteMetadata getLocalRoute(@NotNull String id);

    void updateRoute(@NotNull Route route);

    @Nullable
    String getLegacyRouteId(long routeId);

    @Nullable
    RouteMetadata getRouteMetadataById(long id);

    @Nullable
    String getServerId(long offlineRouteId);

    void setServerId(long offlineRouteId, @NotNull String serverID);

    void removeLegacyRouteId(long offlineRouteId);

    void updateRouteMetadata(@NotNull RouteMetadata routeMetadata);

    boolean removeAllRoutes();

    long saveRoute(@NotNull Route route);

    void removeRoute(long routeId);
}
