/*
 * Handles back presses on the marketing preferences screen. The callback starts enabled; a press
 * turns off the fragment's own back callback and asks the host MainView, if one is found, to show
 * location search.
 */
package m.a.a.a.a.marketingpreferences;

import androidx.activity.OnBackPressedCallback;

import app.ui.main.MainView;

import uk.co.norralio.getoutside.features.marketingPreferences.MarketingPreferencesFragment;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final MarketingPreferencesFragment fragment;

    public BackPressedCallback(MarketingPreferencesFragment marketingPreferencesFragment) {
        super(true);
        this.fragment = marketingPreferencesFragment;
    }

    @Override
    public void handleOnBackPressed() {
        MarketingPreferencesFragment marketingPreferencesFragment = this.fragment;
        OnBackPressedCallback callback = marketingPreferencesFragment.onBackPressedCallback;
        // Disabling it before navigating means a later back press is no longer caught by that
        // callback.
        callback.setEnabled(false);
        MainView host = marketingPreferencesFragment.findHost();
        if (host != null) {
            host.showLocationSearch();
        }
    }
}
