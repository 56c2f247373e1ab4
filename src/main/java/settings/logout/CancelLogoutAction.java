package settings.logout;

import kotlin.Unit;
import e0.w0.v.k;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class CancelLogoutAction extends k implements e0.w0.u.a {
    public final SettingsFragment fragment;

    public CancelLogoutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * This only records the cancel selection. It dismisses nothing and changes no state.
     */
    @Override
    public Object c() {
        this.fragment.getFirebaseTracker().logSelection(SelectionEvent.CANCEL_LOGOUT);
        return Unit.INSTANCE;
    }
}
