/*
 * Event callbacks for the SettingsFragment in target, chosen by the id fixed at construction. Id 0
 * hands the event to the fragment's view model through handleEvent. Id 1 shows a fresh
 * AccountSettingsFragment through the activity's support fragment manager. Both ignore their Unit
 * argument apart from casting it and return Unit, and any other id throws a NullPointerException.
 */
package unnamed;

import app.home.accountsettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class SettingsDialogShower extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public SettingsDialogShower(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            Unit unit = (Unit) obj;
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            settingsFragment.getViewModel().handleEvent();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Unit unit2 = (Unit) obj;
            AccountSettingsFragment accountSettingsFragment = new AccountSettingsFragment();
            // A fragment that has not yet been added has no tag, so getTag returns null here and
            // the dialog is shown without one. requireActivity throws if the fragment is detached.
            accountSettingsFragment.show(((SettingsFragment) this.target).requireActivity().getSupportFragmentManager(), accountSettingsFragment.getTag());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
