/*
 * Fills an alert dialog from an upload error: the error's title and message become the dialog's
 * title and message, and the positive button is set up by a GoBackDialogSecond bound to the same
 * fragment. PhotoViewStateRenderer builds it when an upload reports an error.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;
import app.activitydetail.photos.addphoto.UploadState;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class ErrorDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {

    public final UploadState.Error error;

    public final AddReviewFragment fragment;

    public ErrorDialogBuilder(UploadState.Error error, AddReviewFragment fragment) {
        super(1);
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertDialogData alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");
        alertDialog.setTitle(error.title);
        alertDialog.setMessage(error.message);
        // Only a positive action is set here; this builder configures no negative action.
        alertDialog.setPositiveAction(new GoBackDialogSecond(fragment));
        return Unit.INSTANCE;
    }
}
