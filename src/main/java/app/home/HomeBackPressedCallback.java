package app.home;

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
        l0.a.a.d.k("handleOnBackPressed", args);

        HomeFragment fragment = homeFragment;
        z.a.f onBackPressedCallback = fragment.onBackPressedCallback;
        // If the fragment's callback is unset, this ends in a NullPointerException through throw
        // null.
        if (onBackPressedCallback == null) {
            e0.w0.v.j.l("onBackPressedCallback");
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
