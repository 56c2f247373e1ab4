/*
 * Configures the two buttons of a login dialog for the LoginFragment in target, with the id fixed
 * at construction choosing the button. Id 0 only labels a try-again button and attaches no click
 * handler, which differs from LoginErrorSheetBuilder's id 0. Id 1 labels a create-new-account
 * button and attaches a CreateNewAccountAction bound to the fragment. Each call returns Unit, and
 * any other id throws a NullPointerException.
 */
package unnamed;

import app.dialog.DialogAction;
import app.login.CreateNewAccountAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;

public final class LoginRetrySheetBuilder extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public LoginRetrySheetBuilder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Only the label is set here, so tapping this button runs whatever onClick the
            // DialogAction already carries.
            DialogAction dialogAction = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
            String string = ((LoginFragment) this.target).getString(R.string.try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.try_again)");
            dialogAction.setText(string);
            return Unit.INSTANCE;
        } else if (i == 1) {
            DialogAction dialogAction2 = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
            String string2 = ((LoginFragment) this.target).getString(R.string.reset_pass_create_new_account_btn);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.reset…s_create_new_account_btn)");
            dialogAction2.setText(string2);
            // The action keeps the same fragment, so a tap reaches back to the LoginFragment that
            // built the sheet.
            dialogAction2.onClick = new CreateNewAccountAction((LoginFragment) this.target);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
