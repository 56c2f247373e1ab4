package app.route.importer.api;

import e0.w0.v.j;

import f0.b.f1;
import f0.b.u2.b;
import f0.b.u2.d;

import j0.d.a.f;

import java.io.InputStream;

import route.draft.DraftState;
import app.route.draft.service.DraftService;
import route.error.RouteFallbackException;
import app.route.fallback.RouteFallback;
import app.route.importcheck.ImportResult;
import app.route.repository.core.RouteRepository;

import uk.co.norralio.route.model.Route;

@f1
public final class DraftRouteImporter implements RouteImporter {
    public final DraftService draftRepository;
    public final RouteFallback routeFallback;
    public final RouteRepository routeRepository;

    @Override // app.route.importer.api.RouteImporter
    @f
    public b<Route> importRoute(@f InputStream inputStream) throws RouteFallbackException {
        j.e(inputStream, "inputStream");
        // Found is always passed here, whatever the stream contains.
        Route parseStream = this.routeRepository.parseStream(inputStream, ImportResult.Found.INSTANCE);
        Route fallback = this.routeFallback.fallback(parseStream);
        // Saving comes after the fallback, so if the fallback throws, no draft is written.
        this.draftRepository.dataSource.saveDraft(DraftState.IMPORTING, fallback);
        return new d(fallback);
    }

    public DraftRouteImporter(@f RouteRepository routeRepository, @f DraftService draftService, @f RouteFallback routeFallback) {
        j.e(routeRepository, "routeRepository");
        j.e(draftService, "draftRepository");
        j.e(routeFallback, "routeFallback");
        this.routeRepository = routeRepository;
        this.draftRepository = draftService;
        this.routeFallback = routeFallback;
    }
}
