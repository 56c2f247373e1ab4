/*
 * Retry callback for a failed login. It records the try-again selection and then calls login on
 * the fragment's view model again, so tracking happens before the new attempt starts.
 */
package app.login;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class LoginRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment loginFragment;

    public LoginRetryAction(LoginFragment loginFragment) {
        super(0);
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke() {
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.TRY_AGAIN);
        loginFragment.viewModel.login();
        return Unit.INSTANCE;
    }
}
