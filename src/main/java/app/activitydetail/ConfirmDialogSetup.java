/*
 * Fills an alert dialog's data from an upload error. The title and message come from the
 * UploadState.Error captured at construction, and the positive action is a GoBackButtonConfigurer
 * bound to the same fragment. Each invocation receives the AlertDialogData to fill and returns
 * Unit.
 */
package app.activitydetail;

import app.activitydetail.photos.addphoto.UploadState;
import app.dialog.AlertDialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ConfirmDialogSetup extends Lambda implements Function1 {
    public final UploadState.Error dialogTexts;
    public final ActivityDetailFragment fragment;

    public ConfirmDialogSetup(UploadState.Error error, ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.dialogTexts = error;
        this.fragment = activityDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialogData $this$alertDialog = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter($this$alertDialog, "$this$alertDialog");
        $this$alertDialog.setTitle(this.dialogTexts.title);
        $this$alertDialog.setMessage(this.dialogTexts.message);
        // A new configurer is created on each invocation, and it keeps a reference to the
        // fragment.
        $this$alertDialog.positiveAction = new GoBackButtonConfigurer(this.fragment);
        return Unit.INSTANCE;
    }
}
