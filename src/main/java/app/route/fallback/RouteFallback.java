/*
 * Declares the contract for turning a parsed route into a substitute route, possibly failing with
 * RouteFallbackException.
 */
package app.route.fallback;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

import route.error.RouteFallbackException;

public interface RouteFallback {
    @NotNull
    Route fallback(@NotNull Route route) throws RouteFallbackException;
}
