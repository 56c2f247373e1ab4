/*
 * One-argument function that configures a button of a PasswordReminderFragment dialog, chosen by
 * the index fixed at construction. Index 0 records a TRY_AGAIN selection event through the
 * fragment's tracker and sets the try-again text without a click handler. Index 1 sets the
 * create-account text and wires CreateAccountAction on the same fragment. Any other index throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.analytics.SelectionEvent;
import app.dialog.DialogAction;
import app.passwordreminder.CreateAccountAction;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PasswordReminderDialogAction extends Lambda implements Function1 {
    public final int index;
    public final Object fragment;

    public PasswordReminderDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        // tryAgainTextId is resolved before branching, but only index 0 reads it.
        int tryAgainTextId = R.string.reset_pass_try_again_btn;
        if (index != 0) {
            if (index == 1) {
                Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
                String text = ((PasswordReminderFragment) this.fragment).getString(R.string.reset_pass_create_new_account_btn);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.reset…s_create_new_account_btn)");
                DialogAction dialogAction = (DialogAction) receiver;
                dialogAction.setText(text);
                dialogAction.onClick = new CreateAccountAction((PasswordReminderFragment) this.fragment);
            } else {
                throw null;
            }
        } else {
            // The event is sent while invoke configures the button, not from a click handler, so
            // it is recorded each time this function runs with index 0.
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            ((PasswordReminderFragment) this.fragment).getFirebaseTracker().trackEvent(SelectionEvent.TRY_AGAIN);
            String text2 = ((PasswordReminderFragment) this.fragment).getString(tryAgainTextId);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.reset_pass_try_again_btn)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
        }
        return Unit.INSTANCE;
    }
}
