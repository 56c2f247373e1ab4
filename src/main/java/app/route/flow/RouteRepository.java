/*
 * Contract for reading routes as flows: load a route by id, look up its key, and report whether it
 * is stored.
 */
package app.route.flow;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;
import kotlinx.coroutines.flow.Flow;

public interface RouteRepository {
    @NotNull
    Flow<Route> getRoute(long routeId);

    @NotNull
    Flow<String> getRouteKey(@NotNull Route route);

    @NotNull
    Flow<Boolean> isRouteStored(@NotNull Route route);
}
