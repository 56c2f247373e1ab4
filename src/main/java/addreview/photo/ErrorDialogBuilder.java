package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;
import app.client.android.shared.feature.activitydetail.photos.addphoto.AddPhotoViewState;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Fills an alert dialog from an upload error state. The title and message come from the error, and
 * the only action set is a positive GoBackDialogSecond bound to the same fragment.
 */
public final class ErrorDialogBuilder extends Lambda implements Function1<AlertDialogData, Unit> {

    public final AddPhotoViewState.Error error;

    public final AddReviewFragment fragment;

    public ErrorDialogBuilder(AddPhotoViewState.Error error, AddReviewFragment fragment) {
        super(1);
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertDialogData alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");
        alertDialog.setTitle(error.getTitle());
        alertDialog.setMessage(error.getMessage());
        alertDialog.setPositiveAction(new GoBackDialogSecond(fragment));
        return Unit.INSTANCE;
    }
}
