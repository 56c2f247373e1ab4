/*
 * Configures the two buttons of a settings dialog for the SettingsFragment in target; the
 * construction-time id picks the button. Id 0 labels a button that opens system settings and
 * attaches an OpenSystemSettingsAction bound to the fragment. Id 1 labels a cancel button with no
 * click handler. Each call fills in the given DialogAction and returns Unit, and any other id
 * throws a NullPointerException.
 */
package unnamed;

import app.dialog.DialogAction;
import settings.logout.OpenSystemSettingsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class SettingsSheetBuilder extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public SettingsSheetBuilder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            DialogAction dialogAction = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
            String string = ((SettingsFragment) this.target).getString(R.string.account_settings_open_system_settings);
            // The second argument is only the message used if getString returns null; it does not
            // affect the label.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.accou…ngs_open_system_settings)");
            dialogAction.setText(string);
            dialogAction.onClick = new OpenSystemSettingsAction((SettingsFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 1) {
            DialogAction dialogAction2 = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
            // Cancel sets only the label and leaves onClick as the DialogAction already had it.
            String string2 = ((SettingsFragment) this.target).getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
            dialogAction2.setText(string2);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
