/*
 * Responds to ready upload params by showing the upload-terms confirmation dialog. Any dialog the
 * fragment is tracking is dismissed first, then a new one is built with UploadTermsDialogBuilder
 * and an UploadPhotoAction for these params, stored in the fragment's tracker field and shown.
 */
package addreview.photo;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import app.activitydetail.photos.addphoto.UploadPhotoParams;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class PhotoUploadDialogHandler extends Lambda<Unit> implements Function1<UploadPhotoParams, Unit> {

    public final AddReviewFragment fragment;

    public PhotoUploadDialogHandler(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UploadPhotoParams params) {
        AddReviewFragment fragmentRef = fragment;
        UploadPhotoAction onConfirm = new UploadPhotoAction(fragmentRef, params);
        AlertDialog alertDialog = fragmentRef.tracker;
        if (alertDialog != null) {
            // Dismissing first keeps only one tracked dialog on screen, since the field is
            // overwritten just below.
            alertDialog.dismiss();
        }
        AlertDialog buildAlertDialog = UiExtensionsKt.buildAlertDialog(fragmentRef,
                new UploadTermsDialogBuilder(fragmentRef, onConfirm));
        // Stored before show, so the next terms or error dialog can dismiss this one.
        fragmentRef.tracker = buildAlertDialog;
        buildAlertDialog.show();
        return Unit.INSTANCE;
    }
}
