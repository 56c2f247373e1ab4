/*
 * Event handler that attaches HomeViewModel to the fragment's host, then asks the host MainView,
 * if one is found, to navigate back.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.main.MainView;
import app.home.HomeViewModel;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class NavigateToLoginHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(Unit unit) {
        // The attach runs before the host lookup, so it still happens when findHost returns null
        // and no navigation takes place.
        fragment.attachViewModelToHost(HomeViewModel.class);
        MainView findHost = fragment.findHost();
        if (findHost != null) {
            findHost.navigateBack();
        }
        return Unit.INSTANCE;
    }

    public NavigateToLoginHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
