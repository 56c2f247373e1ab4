package settings.logout;

import kotlin.Unit;
import e0.w0.v.k;

import kotlinx.coroutines.CoroutineScope;
import f0.b.r0;
import f0.b.v2.o;

import app.analytics.SelectionEvent;
import app.home.navigation.LogoutCoroutine;
import app.home.navigation.SettingsViewModel;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

/**
 * The confirm step of logout. It records the confirmation, then starts logout in the background.
 */
public final class ConfirmLogoutAction extends k implements e0.w0.u.a {
    public final SettingsFragment fragment;

    public ConfirmLogoutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        SettingsFragment fragment = this.fragment;
        fragment.getFirebaseTracker().logSelection(SelectionEvent.CONFIRM_LOGOUT);
        SettingsViewModel viewModel = fragment.getViewModel();
        CoroutineScope scope = z.k.b.e.K(viewModel);
        r0 dispatchers = r0.a;
        // This only launches the coroutine in the view model's scope and returns at once, without
        // waiting for logout to finish.
        c0.d.a.a.b0(scope, o.c, null, new LogoutCoroutine(viewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
