package app.activitydetail;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.os.getoutside.R;

/**
 * Fills in the organiser-link alert: title and message from string resources, a positive action
 * that receives the link, and a negative action that receives only the fragment.
 */
public final class OrganiserLinkDialog extends k implements l<AlertDialogData, i0_2> {
    public final BaseFragment2 $resources;
    public final String $link;

    public OrganiserLinkDialog(BaseFragment2 baseFragment2, String str) {
        super(1);
        this.$resources = baseFragment2;
        this.$link = str;
    }

    @Override // e0.w0.u.l
    public i0_2 n(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        j.e(alertDialogData2, "$this$alertDialog");
        String title = this.$resources.G(R.string.organiser_link_dialog_title);
        j.d(title, "getString(R.string.organiser_link_dialog_title)");
        alertDialogData2.setTitle(title);
        String message = this.$resources.G(R.string.organiser_link_dialog_message);
        j.d(message, "getString(R.string.organiser_link_dialog_message)");
        alertDialogData2.setMessage(message);
        // The link is only passed through to the positive action and is read nowhere else in this
        // class.
        alertDialogData2.positiveAction = new OrganiserLinkPositiveAction(this.$resources, this.$link);
        alertDialogData2.negativeAction = new OrganiserLinkDismissAction(this.$resources);
        return i0_2.a;
    }
}
