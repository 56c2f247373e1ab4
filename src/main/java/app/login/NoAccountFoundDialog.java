/*
 * Fills alert-dialog data for the no-account-found case. It reuses the reset-password heading and
 * body strings from resources and gives the dialog an analytics label of its own.
 */
package app.login;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;
import unnamed.LoginRetrySheetBuilder;

public final class NoAccountFoundDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final LoginFragment loginFragment;

    public NoAccountFoundDialog(LoginFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke(AlertDialogData data) {
        data.analyticsMessage =
            loginFragment.getString(R.string.no_account_found_dialog_analytics);
        data.setTitle(loginFragment.getString(R.string.reset_pass_no_account_found_heading));
        data.setMessage(loginFragment.getString(R.string.reset_pass_no_account_found_info));
        // Positive and neutral buttons come from one builder class, separated by index 0 and 1 and
        // each bound to the fragment. No negative action is set.
        data.positiveAction = new LoginRetrySheetBuilder(0, loginFragment);
        data.neutralAction = new LoginRetrySheetBuilder(1, loginFragment);
        return Unit.INSTANCE;
    }
}
