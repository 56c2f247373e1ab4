/*
 * Stores the analytics consent flags as two booleans in a PreferenceStore, so they outlive this
 * object. Enable and disable both write one key; the dialog flag has its own key and can only be
 * set to true here.
 */
package app.analytics.consent;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.store.PreferenceStore;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@Singleton
public final class PreferencesAnalyticsConsent implements AnalyticsConsent {

	@NotNull
	public final PreferenceStore preferences;

	@Inject
	public PreferencesAnalyticsConsent(@NotNull PreferenceStore preferencesRepository) {
		// Fails fast on a null store at construction instead of on the first read or write.
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		preferences = preferencesRepository;
	}

	@Override
	public void enableAnalytics() {
		preferences.putBoolean("ANALYTICS_ENABLED_RENEWED_KEY", true);
	}

	@Override
	public void disableAnalytics() {
		preferences.putBoolean("ANALYTICS_ENABLED_RENEWED_KEY", false);
	}

	@Override
	public boolean isPermissionDialogDisplayed() {
		// Defaults to false, so a store where setPermissionDialogDisplayed never ran reports the
		// dialog as not shown.
		return preferences.getBoolean("ANALYTICS_PERMISSION_DIALOG_DISPLAYED_RENEWED_KEY", false);
	}

	@Override
	public boolean isAnalyticsEnabled() {
		// Defaults to false, so analytics counts as off until enableAnalytics has run.
		return preferences.getBoolean("ANALYTICS_ENABLED_RENEWED_KEY", false);
	}

	@Override
	public void setPermissionDialogDisplayed() {
		preferences.putBoolean("ANALYTICS_PERMISSION_DIALOG_DISPLAYED_RENEWED_KEY", true);
	}
}
