/*
 * Provider that builds a new PreferencesActivityVisitCounter on each get(), over the
 * PreferenceStore its provider returns at that moment; it caches nothing itself.
 */
package app.rating.reminder;

import javax.inject.Provider;

import app.preferences.store.PreferenceStore;

public final class PreferencesActivityVisitCounterFactory implements Provider {

	public final Provider<PreferenceStore> preferencesProvider;

	@Override
	public Object get() {
		return new PreferencesActivityVisitCounter(preferencesProvider.get());
	}

	public PreferencesActivityVisitCounterFactory(Provider<PreferenceStore> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}
}
