/*
 * One-argument function that configures one of three buttons of a NewAccountFragment dialog,
 * chosen by the index fixed at construction. Index 0 sets the log-in text with LogInFallbackAction
 * as its click handler. Index 1 sets the retry text with TryAgainAction. Index 2 sets the cancel
 * text without assigning onClick. invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;
import app.account.LogInFallbackAction;
import app.account.TryAgainAction;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NewAccountErrorDialogAction extends Lambda implements Function1 {
    /**
     * Values outside 0 to 2 make invoke throw NullPointerException through throw null.
     */
    public final int index;
    public final Object fragment;

    public NewAccountErrorDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * In every branch the receiver is checked for null and cast to DialogAction, so a null
     * receiver throws before any text is set.
     */
    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        int cancelTextId = R.string.cancel;
        if (index == 0) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text = ((NewAccountFragment) this.fragment).getString(R.string.register_error_btn_login);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.register_error_btn_login)");
            DialogAction dialogAction = (DialogAction) receiver;
            dialogAction.setText(text);
            dialogAction.onClick = new LogInFallbackAction((NewAccountFragment) this.fragment);
        } else if (index == 1) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((NewAccountFragment) this.fragment).getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.retry)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            dialogAction2.onClick = new TryAgainAction((NewAccountFragment) this.fragment);
        } else if (index == 2) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text3 = ((NewAccountFragment) this.fragment).getString(cancelTextId);
            Intrinsics.checkNotNullExpressionValue(text3, "getString(R.string.cancel)");
            DialogAction dialogAction3 = (DialogAction) receiver;
            dialogAction3.setText(text3);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
