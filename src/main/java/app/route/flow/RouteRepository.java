package app.route.flow;

import j0.d.a.f;

import uk.co.norralio.route.model.Route;

/**
 * Route access: load by numeric id, save or delete by route.
 */
public interface RouteRepository {
    @f
    f0.b.u2.b<Route> getRoute(long routeId);

    @f
    f0.b.u2.b<String> saveRoute(@f Route route);

    @f
    f0.b.u2.b<Boolean> deleteRoute(@f Route route);
}
