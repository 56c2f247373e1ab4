/*
 * Reset-password callback. It logs the reset-password selection, then navigates to the password
 * reminder screen, passing along the email currently held by the login fragment.
 */
package app.login;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class ResetPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment loginFragment;

    public ResetPasswordAction(LoginFragment loginFragment) {
        super(0);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke() {
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.RESET_PASSWORD);
        loginFragment.navigateToPasswordReminder(loginFragment.getEmailText());
        return Unit.INSTANCE;
    }
}
