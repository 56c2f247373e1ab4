package app.route.fallback;

import j0.d.a.f;

import uk.co.norralio.route.model.Route;

import route.error.RouteFallbackException;

/**
 * Maps a parsed route to a replacement route, or throws RouteFallbackException when it cannot.
 */
public interface RouteFallback {
    @f
    Route fallback(@f Route route) throws RouteFallbackException;
}
