/*
 * Builds the alert shown before an organiser link is followed. Title and message come from string
 * resources. The positive action is built from the fragment and the link, and the negative action
 * from the fragment alone.
 */
package app.activitydetail;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class OrganiserLinkDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final BaseFragment2 $resources;
    /**
     * The link is passed unchanged to the positive action and is not checked or altered here.
     */
    public final String $link;

    public OrganiserLinkDialog(BaseFragment2 baseFragment2, String str) {
        super(1);
        this.$resources = baseFragment2;
        this.$link = str;
    }

    @Override // e0.w0.u.l
    public Unit invoke(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        String title = this.$resources.getString(R.string.organiser_link_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.organiser_link_dialog_title)");
        alertDialogData2.setTitle(title);
        String message = this.$resources.getString(R.string.organiser_link_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.organiser_link_dialog_message)");
        alertDialogData2.setMessage(message);
        // Both actions are built as new objects each time the alert is configured, so they hold no
        // state between alerts.
        alertDialogData2.positiveAction = new OpenLinkMenuBuilder(this.$resources, this.$link);
        alertDialogData2.negativeAction = new SnackbarActionBuilder(this.$resources);
        return Unit.INSTANCE;
    }
}
