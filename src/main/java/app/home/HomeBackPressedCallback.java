package app.home;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.ui.main.MainView;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class HomeBackPressedCallback extends z.a.f {
    public final HomeFragment homeFragment;

    public HomeBackPressedCallback(HomeFragment homeFragment_) {
        super(true);

        homeFragment = homeFragment_;
    }

    @Override
    public void a() {
        Object[] args = new Object[0];
        Timber.w("handleOnBackPressed", args);

        HomeFragment fragment = homeFragment;
        z.a.f onBackPressedCallback = fragment.onBackPressedCallback;
        // If the fragment's callback is unset, this ends in a NullPointerException through throw
        // null.
        if (onBackPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }

        // Cleared before the host lookup, so it changes even when findHost returns null.
        onBackPressedCallback.a_4 = false;

        MainView mainView = fragment.findHost();

        if (mainView != null) {
            mainView.showLocationSearch();
        }
    }
}
