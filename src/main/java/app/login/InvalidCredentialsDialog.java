/*
 * Fills alert-dialog data for the invalid-credentials case. The analytics message, heading and
 * body text are all resolved from string resources through the login fragment, and three button
 * actions are attached.
 */
package app.login;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;
import unnamed.LoginErrorDialogAction;

public final class InvalidCredentialsDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final LoginFragment loginFragment;

    public InvalidCredentialsDialog(LoginFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke(AlertDialogData data) {
        data.analyticsMessage =
            loginFragment.getString(R.string.login_dialog_invalid_credentials);
        data.setTitle(loginFragment.getString(R.string.login_error_heading));
        data.setMessage(loginFragment.getString(R.string.login_error_info));
        // The three buttons share one action class and differ only by the index passed first: 0
        // for positive, 1 for neutral, 2 for negative. Each action also receives the fragment.
        data.positiveAction = new LoginErrorDialogAction(0, loginFragment);
        data.neutralAction = new LoginErrorDialogAction(1, loginFragment);
        data.negativeAction = new LoginErrorDialogAction(2, loginFragment);
        return Unit.INSTANCE;
    }
}
