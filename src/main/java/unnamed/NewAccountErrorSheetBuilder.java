/*
 * Builds the three buttons of the new-account error dialog for the NewAccountFragment in target.
 * The id given at construction chooses the button: 0 log in, 1 reset password, 2 use a different
 * email. Every branch sets the label from a string resource and attaches its own click action,
 * each built around the same fragment. Each call returns Unit, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import app.dialog.DialogAction;
import app.account.LogInAction;
import app.account.ResetPasswordAction;
import app.account.TryAgainEmailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

public final class NewAccountErrorSheetBuilder extends Lambda implements Function1 {
    public final int id;
    /**
     * Cast to NewAccountFragment in every branch, so a different type fails only when the sheet is
     * built.
     */
    public final Object target;

    public NewAccountErrorSheetBuilder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Each branch runs in the same order: check the argument, resolve the label, set it,
            // then attach the action. This way every button has its text before its handler is
            // assigned.
            DialogAction dialogAction = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
            // Fragment.getString resolves through the fragment's context and throws if the
            // fragment is not attached, so the sheet must be built while it is.
            String string = ((NewAccountFragment) this.target).getString(R.string.register_error_btn_login);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.register_error_btn_login)");
            dialogAction.setText(string);
            dialogAction.onClick = new LogInAction((NewAccountFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 1) {
            DialogAction dialogAction2 = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
            String string2 = ((NewAccountFragment) this.target).getString(R.string.register_error_btn_reset_psw);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.register_error_btn_reset_psw)");
            dialogAction2.setText(string2);
            dialogAction2.onClick = new ResetPasswordAction((NewAccountFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 2) {
            DialogAction dialogAction3 = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction3, "$this$null");
            // This is the only branch whose action is a TryAgainEmailAction. Ids 0 and 1 hand the
            // fragment to LogInAction and ResetPasswordAction.
            String string3 = ((NewAccountFragment) this.target).getString(R.string.register_error_use_different_email);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.regis…rror_use_different_email)");
            dialogAction3.setText(string3);
            dialogAction3.onClick = new TryAgainEmailAction((NewAccountFragment) this.target);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
