/*
 * Back-press handler for the intro screen, enabled from construction. It logs a warning and hands
 * off to the host in place of the default back behaviour.
 */
package app.intro.listener;

import timber.log.Timber;

import app.ui.main.MainView;

import uk.co.norralio.getoutside.features.intro.IntroFragment;

import androidx.activity.OnBackPressedCallback;

public final class IntroBackPressedCallback extends OnBackPressedCallback {
    public final IntroFragment fragment;

    // On back press: disables the fragment's own callback and asks the host to show location search.
    @Override
    public void handleOnBackPressed() {
        Object[] args = new Object[0];
        Timber.w("handleOnBackPressed", args);
        IntroFragment introFragment = fragment;
        OnBackPressedCallback callback = introFragment.backPressedCallback;
        // The stored callback is null-checked because the fragment may not have one. Once
        // disabled, it no longer intercepts back presses.
        if (callback != null) {
            callback.setEnabled(false);
        }
        // With no host, no location search is shown, but the callback has already been disabled.
        MainView host = introFragment.findHost();
        if (host != null) {
            host.showLocationSearch();
        }
    }

    public IntroBackPressedCallback(IntroFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
