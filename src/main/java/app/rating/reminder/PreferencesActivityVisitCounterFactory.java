package app.rating.reminder;

import d0.b.c_2;

import app.preferences.store.PreferenceStore;

/**
 * get() returns a new counter each call, backed by whatever store the provider gives.
 */
public final class PreferencesActivityVisitCounterFactory implements c_2 {

	public final c_2<PreferenceStore> preferencesProvider;

	@Override
	public Object get() {
		return new PreferencesActivityVisitCounter(preferencesProvider.get());
	}

	public PreferencesActivityVisitCounterFactory(c_2<PreferenceStore> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}
}
