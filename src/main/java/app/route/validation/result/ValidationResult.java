package app.route.validation.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Outcome of validating a route.
 *
 * The outcomes are prioritised in the order they are declared in this class.
 */
public abstract class ValidationResult {
	/**
	 * The argument is ignored, and every subclass passes null.
	 */
	public ValidationResult(DefaultConstructorMarker marker) {
	}

	/**
	 * The outcomes as values, for Kotlin callers that name them like objects
	 * (`ValidationResult.TrackOpen ->`); each is the shared instance the validator returns.
	 * Valid is the outcome with nothing to rebuild: waypoints present and a usable track, which
	 * the validator reports as WayPointWarningTrackOpen.
	 */
	@NotNull
	public static final WayPointWarningTrackOpen Valid = ValidationResult.WayPointWarningTrackOpen.instance;
	@NotNull
	public static final TrackOpen TrackOpen = ValidationResult.TrackOpen.instance;
	@NotNull
	public static final PointsValid PointsValid = ValidationResult.PointsValid.instance;
	@NotNull
	public static final Invalid Invalid = ValidationResult.Invalid.instance;

	/**
	 * Scenario where the route has waypoints and there is an open track
	 */
	public static final class WayPointWarningTrackOpen extends ValidationResult {
		/**
		 * Shared instance that DefaultRouteValidator returns. The constructor stays public, so
		 * identity comparison holds only for results from that validator.
		 */
		@NotNull
		public static final WayPointWarningTrackOpen instance = new WayPointWarningTrackOpen();

		public WayPointWarningTrackOpen() {
			super((DefaultConstructorMarker)null);
		}
	}

	/**
	 * Scenario where there is an open track
	 */
	public static final class TrackOpen extends ValidationResult {
		@NotNull
		public static final TrackOpen instance = new TrackOpen();

		public TrackOpen() {
			super((DefaultConstructorMarker)null);
		}
	}

	/**
	 * Scenario where the route points are valid
	 */
	public static final class PointsValid extends ValidationResult {
		@NotNull
		public static final PointsValid instance = new PointsValid();

		public PointsValid() {
			super((DefaultConstructorMarker)null);
		}
	}

	/**
	 * Scenario where the route is invalid
	 */
	public static final class Invalid extends ValidationResult {
		@NotNull
		public static final Invalid instance = new Invalid();

		public Invalid() {
			super((DefaultConstructorMarker)null);
		}
	}
}
