package app.route.remote;

import f0.b.u2.b;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

/**
 * Looks up a single route by the id it has on the remote side.
 */
public interface RouteFetcher {
    @NotNull
    b<Route> fetchRoute(@NotNull String idOnRemote);
}
