package app.location.uk;

import d0.b.c_2;

/**
 * One shared factory instance, yet get() returns a new checker every call.
 */
public final class UnitedKingdomLocationCheckerFactory implements c_2 {

	public static final UnitedKingdomLocationCheckerFactory instance = new UnitedKingdomLocationCheckerFactory();

	@Override
	public Object get() {
		return new UnitedKingdomLocationChecker();
	}
}
