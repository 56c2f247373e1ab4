package app.route.remote;

import f0.b.u2.b;

import j0.d.a.f;

import uk.co.norralio.route.model.Route;

/**
 * Looks up a single route by the id it has on the remote side.
 */
public interface RouteFetcher {
    @f
    b<Route> fetchRoute(@f String idOnRemote);
}
