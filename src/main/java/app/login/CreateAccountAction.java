/*
 * Zero-argument callback bound to a login fragment. When invoked, it records a create-new-account
 * selection in analytics. It then navigates to account creation, carrying over the email currently
 * entered on the login screen.
 */
package app.login;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class CreateAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment loginFragment;

    public CreateAccountAction(LoginFragment loginFragment) {
        super(0);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke() {
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.CREATE_NEW_ACCOUNT);
        loginFragment.navigateToCreateAccount(loginFragment.getEmailText());
        return Unit.INSTANCE;
    }
}
