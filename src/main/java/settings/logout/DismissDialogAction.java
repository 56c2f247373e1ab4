/*
 * Action that dismisses the dialog the fragment keeps in its injector field, if one is set.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public DismissDialogAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AppCompatDialog dialog = this.fragment.injector;
        // With no dialog stored, the call does nothing. The field is read but not cleared after
        // the dialog is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
