/*
 * Builds a generic login-error dialog. The title and analytics label come from resources, while
 * the body text is the message passed in at construction, so the caller decides what the user
 * reads.
 */
package app.login;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;
import unnamed.LoginErrorSheetBuilder;

public final class LoginErrorDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final LoginFragment loginFragment;
    public final String message;

    public LoginErrorDialog(LoginFragment loginFragment, String message) {
        super(1);
        this.loginFragment = loginFragment;
        this.message = message;
    }

    @Override
    public Unit invoke(AlertDialogData data) {
        data.analyticsMessage = loginFragment.getString(R.string.dialog_login_error_analytics);
        data.setTitle(loginFragment.getString(R.string.something_went_wrong));
        data.setMessage(message);
        // Only two buttons are set, positive and neutral, both built from one sheet-builder class
        // and told apart by index 0 and 1. No negative action is assigned.
        data.positiveAction = new LoginErrorSheetBuilder(0, loginFragment);
        data.neutralAction = new LoginErrorSheetBuilder(1, loginFragment);
        return Unit.INSTANCE;
    }
}
