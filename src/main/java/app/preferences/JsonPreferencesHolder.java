/*
 * Keeps one mutable, nullable JsonPreferences in a static field, which stays null until something
 * assigns it.
 */
package app.preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonPreferencesHolder {
	@Nullable
	public static JsonPreferences store;

	@NotNull
	public static final JsonPreferencesHolder instance = new JsonPreferencesHolder();
}
