/*
 * Action that marks the fragment's dialog state as no longer shown, then hides the keyboard
 * through the host MainView if one is found.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.main.MainView;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class ResetDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke() {
        SettingsFragment settingsFragment = fragment;
        // The flag is cleared first, so the state resets even when there is no host to hide the
        // keyboard.
        settingsFragment.dialogState.shown = false;
        MainView findHost = settingsFragment.findHost();
        if (findHost != null) {
            findHost.hideKeyboard();
        }
        return Unit.INSTANCE;
    }

    public ResetDialogAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
