/*
 * Handles the back press on the home screen by logging it, switching off the back callback held by
 * the fragment, and asking the host main view, when there is one, to show location search.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.ui.main.MainView;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import androidx.activity.OnBackPressedCallback;

public final class HomeBackPressedCallback extends OnBackPressedCallback {
    public final HomeFragment homeFragment;

    public HomeBackPressedCallback(HomeFragment homeFragment_) {
        // Passing true makes the callback start enabled, so it catches back presses as soon as it
        // is registered.
        super(true);

        homeFragment = homeFragment_;
    }

    @Override
    public void handleOnBackPressed() {
        Object[] args = new Object[0];
        Timber.w("handleOnBackPressed", args);

        HomeFragment fragment = homeFragment;
        OnBackPressedCallback onBackPressedCallback = fragment.onBackPressedCallback;
        if (onBackPressedCallback == null) {
            // A null field means the Kotlin lateinit property was never set, so this throws and
            // the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }

        // Once the fragment's callback is disabled, the dispatcher skips it on later presses.
        onBackPressedCallback.setEnabled(false);

        MainView mainView = fragment.findHost();

        // When findHost returns null, the press is consumed and nothing is shown.
        if (mainView != null) {
            mainView.showLocationSearch();
        }
    }
}
