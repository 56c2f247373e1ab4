/*
 * Callback applied to a dialog action that labels it with the platform's standard OK string and
 * makes the given onDismiss function its click handler. PhotoSubmittedDialogBuilder uses it as its
 * positive action.
 */
package app.activitydetail;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class OkButtonConfigurer extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final Function0<Unit> onDismiss;

    @Override
    public final Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        String text = fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(text, "getString(android.R.string.ok)");
        dialogAction.setText(text);
        // Replaces any click handler already on the action, so pressing OK runs exactly the
        // function given at construction.
        dialogAction.onClick = onDismiss;
        return Unit.INSTANCE;
    }

    public OkButtonConfigurer(ActivityDetailFragment activityDetailFragment, Function0<Unit> onDismiss) {
        super(1);
        this.fragment = activityDetailFragment;
        this.onDismiss = onDismiss;
    }
}
