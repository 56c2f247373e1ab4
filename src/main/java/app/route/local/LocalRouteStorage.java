/*
 * Declares saving route metadata, which returns a long, and listing my routes and all local
 * routes.
 */
package app.route.local;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

public interface LocalRouteStorage {

    long saveRoute(@NotNull RouteMetadata routeMetadata);

    @NotNull List<RouteMetadata> getMyRoutes();

    @NotNull List<RouteMetadata> getLocalRoutes();
}
