package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;
import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;
import uk.os.getoutside.R;

/**
 * Sets up a dialog action as the Cancel button. Clicking it only records that the organiser web
 * link was cancelled.
 */
public final class SnackbarActionBuilder extends k implements l {
    public final BaseFragment2 host;

    @Override
    public Object n(Object obj) {
        DialogAction receiver = (DialogAction) obj;
        j.e(receiver, "$this$null");
        String text = this.host.G(R.string.cancel);
        j.d(text, "getString(R.string.cancel)");
        receiver.setText(text);
        receiver.onClick = new CancelOrganiserLinkAction(this.host);
        return i0_2.a;
    }

    public SnackbarActionBuilder(BaseFragment2 baseFragment2) {
        super(1);
        this.host = baseFragment2;
    }
}
