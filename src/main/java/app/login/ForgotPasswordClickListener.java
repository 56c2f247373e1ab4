/*
 * Click listener for the forgot-password control. It records a FORGOT_PASSWORD selection and then
 * opens the password reminder with the email currently typed in.
 */
package app.login;

import android.view.View;

import app.analytics.SelectionEvent;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    @Override
    public final void onClick(View it) {
        LoginFragment loginFragment = fragment;
        int i = LoginFragment.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Tracking runs before navigation, so the event is recorded even if navigation fails.
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.FORGOT_PASSWORD);
        loginFragment.navigateToPasswordReminder(loginFragment.getEmailText());
    }

    public ForgotPasswordClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
