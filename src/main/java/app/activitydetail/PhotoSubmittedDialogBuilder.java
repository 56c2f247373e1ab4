/*
 * Fills in alert dialog data for the photo-submitted notice. The dialog is not cancellable, its
 * title and message come from string resources, and its positive action is an OK button that runs
 * the given onDismiss.
 */
package app.activitydetail;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class PhotoSubmittedDialogBuilder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final Function0<Unit> onDismiss;

    @Override
    public final Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        alertDialogData.cancellable = false;
        String title = fragment.getString(R.string.photo_submitted);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.photo_submitted)");
        alertDialogData.setTitle(title);
        String message = fragment.getString(R.string.photo_submitted_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.photo_submitted_message)");
        alertDialogData.setMessage(message);
        // The positive action is stored as a configurer function and is not applied here. Whatever
        // later applies positiveAction to a DialogAction sets the OK label and makes onDismiss its
        // click handler, using this builder's fragment.
        alertDialogData.positiveAction = new OkButtonConfigurer(fragment, onDismiss);
        return Unit.INSTANCE;
    }

    public PhotoSubmittedDialogBuilder(ActivityDetailFragment activityDetailFragment, Function0<Unit> onDismiss) {
        super(1);
        this.fragment = activityDetailFragment;
        this.onDismiss = onDismiss;
    }
}
