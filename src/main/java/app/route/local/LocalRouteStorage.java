package app.route.local;

import j0.d.a.f;

import java.util.List;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Saving routes to, and listing routes from, local storage.
 */
public interface LocalRouteStorage {

    /**
     * Returns the store's insert result unchanged.
     */
    long saveRoute(@f RouteMetadata routeMetadata);

    @f List<RouteMetadata> getMyRoutes();

    @f List<RouteMetadata> getLocalRoutes();
}
