/*
 * Provider with no dependencies, shared through the static instance; each get() still returns a
 * new UnitedKingdomLocationChecker.
 */
package app.location.uk;

import javax.inject.Provider;

public final class UnitedKingdomLocationCheckerFactory implements Provider {

	public static final UnitedKingdomLocationCheckerFactory instance = new UnitedKingdomLocationCheckerFactory();

	@Override
	public Object get() {
		return new UnitedKingdomLocationChecker();
	}
}
