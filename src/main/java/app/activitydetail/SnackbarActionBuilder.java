/*
 * Configures a DialogAction as a cancel button. Its text becomes the host fragment's localized
 * cancel string. Its click runs CancelOrganiserLinkAction, which records the cancel selection
 * through the same host.
 */
package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.os.getoutside.R;

public final class SnackbarActionBuilder extends Lambda implements Function1 {
    public final BaseFragment2 host;

    @Override
    public Object invoke(Object obj) {
        DialogAction receiver = (DialogAction) obj;
        // A null DialogAction throws before any property is set.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        String text = this.host.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.cancel)");
        receiver.setText(text);
        // The same host is passed on, so the click tracks through the fragment that built the
        // action.
        receiver.onClick = new CancelOrganiserLinkAction(this.host);
        return Unit.INSTANCE;
    }

    public SnackbarActionBuilder(BaseFragment2 baseFragment2) {
        super(1);
        this.host = baseFragment2;
    }
}
