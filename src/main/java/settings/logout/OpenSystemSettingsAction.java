package settings.logout;

import android.content.Intent;

import kotlin.Unit;
import e0.w0.v.k;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class OpenSystemSettingsAction extends k implements e0.w0.u.a {
    public final SettingsFragment fragment;

    public OpenSystemSettingsAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        // The selection is logged before the settings screen is requested.
        this.fragment.getFirebaseTracker().logSelection(SelectionEvent.SELECT_OPEN_SYSTEM_SETTINGS);
        // The intent action is the platform's standard action for the main system settings screen.
        this.fragment.E0(new Intent("android.settings.SETTINGS"));
        return Unit.INSTANCE;
    }
}
