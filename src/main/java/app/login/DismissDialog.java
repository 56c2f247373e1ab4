/*
 * One-argument callback that configures a dialog button. It labels the given action with the
 * platform's standard OK string, resolved through the bound fragment, and attaches no click
 * handler of its own.
 */
package app.login;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class DismissDialog extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final LoginFragment loginFragment;

    public DismissDialog(LoginFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke(DialogAction data) {
        data.setText(loginFragment.getString(android.R.string.ok));
        return Unit.INSTANCE;
    }
}
