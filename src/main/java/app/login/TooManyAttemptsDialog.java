/*
 * Fills alert-dialog data for the too-many-attempts case. The analytics label, title and message
 * come from resources, and a single positive button is configured by DismissDialog, which labels
 * it OK.
 */
package app.login;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;

public final class TooManyAttemptsDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final LoginFragment loginFragment;

    public TooManyAttemptsDialog(LoginFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke(AlertDialogData data) {
        data.analyticsMessage =
            loginFragment.getString(R.string.login_dialog_too_many_login_attempts_analytics);
        data.setTitle(loginFragment.getString(R.string.too_many_login_attempts_message_title));
        data.setMessage(loginFragment.getString(R.string.too_many_login_attempts_message));
        // Only the positive action is assigned; neutral and negative actions are left as they
        // were.
        data.positiveAction = new DismissDialog(loginFragment);
        return Unit.INSTANCE;
    }
}
