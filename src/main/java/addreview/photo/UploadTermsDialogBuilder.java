/*
 * Fills an alert dialog with the photo upload terms: a localized title and message, an OK button
 * bound to the onConfirm callback through OkButtonDialogBuilder, and a Cancel button from
 * CancelButtonDialogBuilder. PhotoUploadDialogHandler uses it with an UploadPhotoAction as
 * onConfirm.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class UploadTermsDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {

    public final AddReviewFragment fragment;

    public final Function0<Unit> onConfirm;

    public UploadTermsDialogBuilder(AddReviewFragment fragment, Function0<Unit> onConfirm) {
        super(1);
        this.fragment = fragment;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(AlertDialogData alertDialogData) {
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String it = fragment.getString(R.string.upload_photo_terms_title);
        Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.upload_photo_terms_title)");
        alertDialogData.setTitle(it);
        String it2 = fragment.getString(R.string.upload_photo_terms_message);
        Intrinsics.checkNotNullExpressionValue(it2, "getString(R.string.upload_photo_terms_message)");
        alertDialogData.setMessage(it2);
        // The dialog cannot be cancelled, so the user has to pick OK or Cancel; only OK has a
        // click handler set here, so only OK starts the upload.
        alertDialogData.cancellable = false;
        alertDialogData.setPositiveAction(
                new OkButtonDialogBuilder(fragment, onConfirm));
        alertDialogData.setNegativeAction(
                new CancelButtonDialogBuilder(fragment));
        return Unit.INSTANCE;
    }
}
