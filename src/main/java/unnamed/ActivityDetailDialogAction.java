/*
 * One-argument function that configures a button of an ActivityDetailFragment dialog, with the
 * index fixed at construction deciding which button. Index 0 sets the OK text and wires the click
 * to a DeleteConfirmationHandler built from the fragment's view model. Index 1 sets the cancel
 * text and assigns no click handler. invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;
import app.activitydetail.DeleteConfirmationHandler;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActivityDetailDialogAction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are handled, and any other value throws
     * NullPointerException through throw null.
     */
    public final int index;
    /**
     * Held as Object and cast to ActivityDetailFragment at each use, so an object of another type
     * fails with ClassCastException when invoke runs.
     */
    public final Object fragment;

    public ActivityDetailDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        int cancelTextId = R.string.general_cancel_button_text;
        if (index != 0) {
            if (index == 1) {
                Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
                String text = ((ActivityDetailFragment) this.fragment).getString(cancelTextId);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.general_cancel_button_text)");
                DialogAction dialogAction = (DialogAction) receiver;
                dialogAction.setText(text);
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((ActivityDetailFragment) this.fragment).getString(R.string.general_ok_button_text);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.general_ok_button_text)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            dialogAction2.onClick = new DeleteConfirmationHandler(((ActivityDetailFragment) this.fragment).getViewModel());
        }
        return Unit.INSTANCE;
    }
}
