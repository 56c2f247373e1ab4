/*
 * Lazily builds one shared RouteFallback and hands it out. The fallback is a
 * RouteValidatingFallback wired with both point converters and the validator held by
 * RouteValidatorHolder.
 */
package app.route.fallback;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

import app.route.fallback.convert.TrackPointConverter;
import app.route.fallback.convert.routepoint.RoutePointConverter;
import app.route.validation.RouteValidatorHolder;

public final class RouteFallbackProvider {
    @NotNull
    public static final RouteFallbackProvider INSTANCE = new RouteFallbackProvider();
    public static RouteFallback fallback;

    @NotNull
    @ExperimentalCoroutinesApi
    public final synchronized RouteFallback getFallback() {
        // The method's lock makes concurrent first calls build only one fallback, but the public
        // static field can also be assigned from outside.
        if (fallback == null) {
            fallback = new RouteValidatingFallback(new RoutePointConverter(), new TrackPointConverter(), RouteValidatorHolder.instance.getValidator());
        }
        // Reading the field into a local means the null check and the return see the same value.
        RouteFallback routeFallback = fallback;
        if (routeFallback == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return routeFallback;
    }
}
