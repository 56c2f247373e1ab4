/*
 * Keeps the visit count as one int under a single preference key.
 */
package app.rating.reminder;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.store.PreferenceStore;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@Singleton
public final class PreferencesActivityVisitCounter implements ActivityVisitCounter {

	@NotNull
	public final PreferenceStore preferences;

	@Inject
	public PreferencesActivityVisitCounter(@NotNull PreferenceStore preferencesRepository) {
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		preferences = preferencesRepository;
	}

	@Override
	public int getCount() {
		// Returns 0 when the key is absent, so a cleared counter and one that was never written
		// read the same.
		return preferences.getInt("ACTIVITY_VISIT_COUNTER_KEY", 0);
	}

	@Override
	public void setCount(int count) {
		// Overwrites the count rather than adding to it; to increment, read getCount and write the
		// sum.
		preferences.putInt("ACTIVITY_VISIT_COUNTER_KEY", count);
	}

	@Override
	public void clear() {
		// Removes the key instead of writing 0; getCount still gives 0 afterwards.
		preferences.removeKeys("ACTIVITY_VISIT_COUNTER_KEY");
	}
}
