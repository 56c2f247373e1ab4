package app.route.parse;

import j0.d.a.f;

import java.io.File;
import java.io.InputStream;

import route.error.RouteParserException;

import uk.co.norralio.route.model.Route;

/**
 * Parses a route from a stream or from a file, throwing RouteParserException on failure.
 */
public interface RouteParser {
    @f
    Route parse(@f InputStream inputStream) throws RouteParserException;

    @f
    Route parseFile(@f File file) throws RouteParserException;
}
