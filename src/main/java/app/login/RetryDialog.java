/*
 * Configures a dialog button as a try-again action. The label comes from resources, and the click
 * handler puts focus back on the given text field.
 */
package app.login;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;

public final class RetryDialog extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final LoginFragment loginFragment;
    public final TextInputEditText editText;

    public RetryDialog(LoginFragment loginFragment, TextInputEditText editText) {
        super(1);
        this.loginFragment = loginFragment;
        this.editText = editText;
    }

    @Override
    public Unit invoke(DialogAction data) {
        data.setText(loginFragment.getString(R.string.try_again));
        // A new RetryFocusAction is made each time this runs, carrying the same fragment and field
        // so the click can reach both.
        data.onClick = new RetryFocusAction(loginFragment, editText);
        return Unit.INSTANCE;
    }
}
