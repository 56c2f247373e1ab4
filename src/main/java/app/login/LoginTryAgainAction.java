/*
 * Try-again callback that only records the try-again selection in analytics. Unlike
 * LoginRetryAction, it does not call login again or touch the fragment's view model.
 */
package app.login;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class LoginTryAgainAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment loginFragment;

    public LoginTryAgainAction(LoginFragment loginFragment) {
        super(0);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke() {
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.TRY_AGAIN);
        return Unit.INSTANCE;
    }
}
