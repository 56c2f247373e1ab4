/*
 * Action that logs the open-system-settings selection and then opens the device settings screen.
 */
package settings.logout;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class OpenSystemSettingsAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public OpenSystemSettingsAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getFirebaseTracker().logSelection(SelectionEvent.SELECT_OPEN_SYSTEM_SETTINGS);
        // The android.settings.SETTINGS action opens the main system settings. If no activity can
        // handle it, startActivity throws ActivityNotFoundException.
        this.fragment.startActivity(new Intent("android.settings.SETTINGS"));
        return Unit.INSTANCE;
    }
}
