/*
 * Declares reading a Route from an input stream or from a file, with failures reported as
 * RouteParserException.
 */
package app.route.parse;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.InputStream;

import route.error.RouteParserException;

import uk.co.norralio.route.model.Route;

public interface RouteParser {
    @NotNull
    Route parse(@NotNull InputStream inputStream) throws RouteParserException;

    @NotNull
    Route parseFile(@NotNull File file) throws RouteParserException;
}
