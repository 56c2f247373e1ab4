/*
 * Contract for obtaining a route from a remote source by its remote id, delivered as a flow.
 */
package app.route.remote;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

public interface RouteFetcher {
    @NotNull
    Flow<Route> fetchRoute(@NotNull String idOnRemote);
}
