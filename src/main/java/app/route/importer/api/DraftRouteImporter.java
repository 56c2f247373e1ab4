/*
 * Imports a route from a stream into the draft. The stream is parsed by the route repository,
 * passed through the route fallback, and reported to the draft service's repository as IMPORTING.
 * The route is then returned as a one-item flow. All of these steps run when importRoute is
 * called, not when the flow is collected.
 */
package app.route.importer.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

import route.draft.DraftState;
import app.route.draft.service.DraftService;
import route.error.RouteFallbackException;
import app.route.fallback.RouteFallback;
import app.route.importcheck.ImportResult;
import app.route.repository.core.RouteRepository;

import uk.co.norralio.route.model.Route;

@ExperimentalCoroutinesApi
public final class DraftRouteImporter implements RouteImporter {
    public final DraftService draftRepository;
    public final RouteFallback routeFallback;
    public final RouteRepository routeRepository;

    @Override // app.route.importer.api.RouteImporter
    @NotNull
    public Flow<Route> importRoute(@NotNull InputStream inputStream) throws RouteFallbackException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        // Passing Found makes the stream parse in the format that result selects, rather than the
        // DEFAULT NotFound one.
        Route parseStream = this.routeRepository.parseStream(inputStream, ImportResult.Found.INSTANCE);
        // A RouteFallbackException raised here reaches the caller before the draft is changed.
        Route fallback = this.routeFallback.fallback(parseStream);
        // The draft receives the fallback result, not the parsed route, and is updated even if the
        // returned flow is never collected.
        this.draftRepository.draftRepository.onChanged(DraftState.IMPORTING, fallback);
        return FlowKt.flowOf(fallback);
    }

    public DraftRouteImporter(@NotNull RouteRepository routeRepository, @NotNull DraftService draftService, @NotNull RouteFallback routeFallback) {
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(draftService, "draftRepository");
        Intrinsics.checkNotNullParameter(routeFallback, "routeFallback");
        this.routeRepository = routeRepository;
        this.draftRepository = draftService;
        this.routeFallback = routeFallback;
    }
}
