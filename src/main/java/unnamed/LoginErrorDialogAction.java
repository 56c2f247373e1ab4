/*
 * One-argument function that configures one of three buttons of a LoginFragment dialog, chosen by
 * the index fixed at construction. Each branch sets the button text from a string resource and
 * installs a click handler built on the same fragment. Index 0 is try again with
 * LoginTryAgainAction, 1 is reset password with ResetPasswordAction, and 2 is new account with
 * CreateAccountAction. invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;
import app.login.CreateAccountAction;
import app.login.LoginTryAgainAction;
import app.login.ResetPasswordAction;

import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LoginErrorDialogAction extends Lambda implements Function1 {
    /**
     * Only 0, 1 and 2 are handled; any other value makes invoke throw NullPointerException through
     * throw null.
     */
    public final int index;
    /**
     * Stored as Object and cast to LoginFragment on every use, both for getString and for each
     * handler.
     */
    public final Object fragment;

    public LoginErrorDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        int tryAgainTextId = R.string.try_again;
        // Unlike the other branches, this one reads its text through tryAgainTextId, which is
        // resolved before branching.
        if (index == 0) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text = ((LoginFragment) this.fragment).getString(tryAgainTextId);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.try_again)");
            DialogAction dialogAction = (DialogAction) receiver;
            dialogAction.setText(text);
            dialogAction.onClick = new LoginTryAgainAction((LoginFragment) this.fragment);
        } else if (index == 1) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((LoginFragment) this.fragment).getString(R.string.login_error_btn_reset_psw);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.login_error_btn_reset_psw)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            dialogAction2.onClick = new ResetPasswordAction((LoginFragment) this.fragment);
        } else if (index == 2) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text3 = ((LoginFragment) this.fragment).getString(R.string.login_error_btn_new_account);
            Intrinsics.checkNotNullExpressionValue(text3, "getString(R.string.login_error_btn_new_account)");
            DialogAction dialogAction3 = (DialogAction) receiver;
            dialogAction3.setText(text3);
            dialogAction3.onClick = new CreateAccountAction((LoginFragment) this.fragment);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
