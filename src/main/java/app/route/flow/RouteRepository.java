package app.route.flow;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

/**
 * Route access: load by numeric id, save or delete by route.
 */
public interface RouteRepository {
    @NotNull
    f0.b.u2.b<Route> getRoute(long routeId);

    @NotNull
    f0.b.u2.b<String> saveRoute(@NotNull Route route);

    @NotNull
    f0.b.u2.b<Boolean> deleteRoute(@NotNull Route route);
}
