/*
 * Stateless checker that tests against a fixed box: (55.0, -3.0) passes, (55.0, 4.0) fails on
 * longitude, and NaN fails every comparison.
 */
package app.location.uk;

import javax.inject.Singleton;
import javax.inject.Inject;

@Singleton
public final class UnitedKingdomLocationChecker implements LocationChecker {

	@Inject
	public UnitedKingdomLocationChecker() {
	}

	@Override
	public boolean isWithinBounds(double lat, double lng) {
		// Inclusive latitude/longitude bounding box
		return (49.766133 <= lat && lat <= 61.464083) && (-7.555904 <= lng && lng <= 3.633984);
	}
}
