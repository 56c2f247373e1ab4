/*
 * Click listener for the login button. It records a LOG_IN selection and then asks the fragment to
 * submit the form.
 */
package app.login;

import android.view.View;

import app.analytics.SelectionEvent;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class LoginButtonClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = fragment;
        int i = LoginFragment.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Tracking happens before submission, so every tap is counted even when validation later
        // fails.
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.LOG_IN);
        // A null clicked view throws here, so submitLogin is skipped.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        loginFragment.submitLogin();
    }

    public LoginButtonClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
