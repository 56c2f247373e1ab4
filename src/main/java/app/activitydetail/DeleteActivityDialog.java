/*
 * Builds the delete-activity confirmation alert. Title and message come from the fragment's string
 * resources. The positive and negative buttons are both ActivityDetailDialogAction objects bound
 * to the same fragment, and only the first constructor argument tells them apart.
 */
package app.activitydetail;

import app.dialog.AlertDialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ActivityDetailDialogAction;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class DeleteActivityDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final ActivityDetailFragment $fragment;

    public DeleteActivityDialog(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit invoke(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        // The alert data is the block's receiver; a null one fails before any field is set.
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        String title = this.$fragment.getString(R.string.delete_activity_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.delete_activity_dialog_title)");
        alertDialogData2.setTitle(title);
        String message = this.$fragment.getString(R.string.delete_activity_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.delete_activity_dialog_message)");
        alertDialogData2.setMessage(message);
        // Positive uses 0 and negative uses 1, so swapping these numbers swaps what the two
        // buttons do.
        alertDialogData2.positiveAction = new ActivityDetailDialogAction(0, this.$fragment);
        alertDialogData2.negativeAction = new ActivityDetailDialogAction(1, this.$fragment);
        return Unit.INSTANCE;
    }
}
