/*
 * Submits the login form through the fragment when the soft keyboard's done action fires, and
 * consumes that action.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;

/** Submits form when soft keyboard submit button clicked */
public final class LoginSubmitListener implements TextView.OnEditorActionListener {

    public final LoginFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        LoginFragment this$0 = fragment;
        int index = LoginFragment.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Only IME_ACTION_DONE submits; returning false leaves every other action to the
        // editor's default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        View view = this$0.getView();
        // Looks up the login button and throws if the fragment has no view or the view lacks
        // btn_login, so submission only happens while the layout is attached.
        Intrinsics.checkNotNullExpressionValue(view == null ? null : view.findViewById(R.id.btn_login), "btn_login");

        this$0.submitLogin();
        // Returning true marks the done action as handled, so the editor does not also apply its
        // default behaviour.
        return true;
    }

    public LoginSubmitListener(LoginFragment LoginFragment) {
        this.fragment = LoginFragment;
    }
}
