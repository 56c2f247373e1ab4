/*
 * Callback applied to a dialog action that sets the action's label to the fragment's go-back
 * string. Only the text changes; any click handling on the action is left as it was.
 */
package app.activitydetail;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class GoBackButtonConfigurer extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        // The string is read through the fragment when the callback runs, so the fragment must be
        // attached to a context while the dialog is being built.
        String text = fragment.getString(R.string.go_back);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.go_back)");
        dialogAction.setText(text);
        return Unit.INSTANCE;
    }

    public GoBackButtonConfigurer(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
