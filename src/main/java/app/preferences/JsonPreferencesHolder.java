package app.preferences;

import j0.d.a.f;
import j0.d.a.g;

public final class JsonPreferencesHolder {
	/**
	 * Null until assigned elsewhere, so readers have to handle the null case.
	 */
	@g
	public static JsonPreferences store;

	@f
	public static final JsonPreferencesHolder instance = new JsonPreferencesHolder();
}
