/*
 * Action for declining logout: it records the CANCEL_LOGOUT selection through the fragment's
 * analytics tracker and does nothing else.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class CancelLogoutAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public CancelLogoutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // This runs on each call, so each repeated cancel is logged.
        this.fragment.getFirebaseTracker().logSelection(SelectionEvent.CANCEL_LOGOUT);
        return Unit.INSTANCE;
    }
}
