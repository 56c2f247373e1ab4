package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.os.getoutside.R;

/**
 * Sets only the button label to the cancel string. No click handler is assigned here.
 */
public final class CancelDialog extends k implements l<DialogAction, i0_2> {
    public final BaseFragment2 $resources;

    public CancelDialog(BaseFragment2 baseFragment2) {
        super(1);
        this.$resources = baseFragment2;
    }

    @Override // e0.w0.u.l
    public i0_2 n(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        j.e(dialogAction2, "$this$null");
        String text = this.$resources.G(R.string.cancel);
        j.d(text, "getString(R.string.cancel)");
        dialogAction2.setText(text);
        return i0_2.a;
    }
}
