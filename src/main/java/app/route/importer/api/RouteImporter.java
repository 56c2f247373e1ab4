package app.route.importer.api;

import f0.b.u2.b;

import j0.d.a.f;

import java.io.InputStream;

import route.error.RouteFallbackException;
import route.error.RouteParserException;

import uk.co.norralio.route.model.Route;

public interface RouteImporter {
    /**
     * Turns the stream into a route. Parsing or fallback may throw instead.
     */
    @f
    b<Route> importRoute(@f InputStream inputStream) throws RouteParserException, RouteFallbackException;
}
