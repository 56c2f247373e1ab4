/*
 * Declares the importer contract: read a route from a stream and return it as a flow, possibly
 * failing with a parser or fallback exception.
 */
package app.route.importer.api;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

import route.error.RouteFallbackException;
import route.error.RouteParserException;

import uk.co.norralio.route.model.Route;

public interface RouteImporter {
    @NotNull
    Flow<Route> importRoute(@NotNull InputStream inputStream) throws RouteParserException, RouteFallbackException;
}
