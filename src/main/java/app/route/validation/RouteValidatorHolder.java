package app.route.validation;

import app.route.validation.impl.DefaultRouteValidator;
import app.route.validation.impl.RouteValidator;
import app.route.validation.legacy.LegacyRouteValidator;
import app.route.validation.track.TrackValidator;
import app.route.validation.waypoint.WayPointValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Used by all classes requiring this component so that only one instance of the validator exists.
 * The [DefaultRouteValidator] is created lazily here with its dependencies.
 */
public final class RouteValidatorHolder {
	/**
	 * Shared static slot that getValidator fills on first use and returns on every later call.
	 */
	public static RouteValidator validator;

	@NotNull
	public static final RouteValidatorHolder instance = new RouteValidatorHolder();

	/**
	 * Synchronized so that two threads calling at the same time cannot each build their own
	 * validator.
	 */
	@NotNull
	public synchronized final RouteValidator getValidator() {
		if (validator == null) {
			validator = new DefaultRouteValidator(new WayPointValidator(), new TrackValidator(),
					new LegacyRouteValidator());
		}
		// Reads the field once into a local, so the value that is checked is the value returned.
		RouteValidator current = validator;
		if (current == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		return current;
	}
}
