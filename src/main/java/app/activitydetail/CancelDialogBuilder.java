/*
 * Configures a dialog action by setting its label to the localized cancel text taken from the
 * fragment's resources. Only the text is set; no click handler is attached here.
 */
package app.activitydetail;

import app.ui.base.BaseFragment2;
import app.dialog.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class CancelDialogBuilder extends Lambda implements Function1 {
    public final BaseFragment2 resources;

    @Override
    public Object invoke(Object obj) {
        DialogAction action = (DialogAction) obj;
        // The action arrives as the receiver of a builder lambda, so a null argument fails this
        // check at once with an exception.
        Intrinsics.checkNotNullParameter(action, "$this$null");
        String title = this.resources.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.cancel)");
        action.setText(title);
        return Unit.INSTANCE;
    }

    public CancelDialogBuilder(BaseFragment2 resources) {
        super(1);
        this.resources = resources;
    }
}
