/*
 * A function reference bound to an ActivityDetailFragment that renders each photo upload state.
 * Loading shows the fragment's loading UI with the state's message. Submitted and Error both
 * return to content, dismiss any dialog held in the fragment's progressDialog field, and replace
 * it with a newly built alert dialog that is shown at once: a submitted dialog carrying a
 * RefreshFunction over the fragment's view model, or an error dialog set up by ConfirmDialogSetup.
 * Any other state does nothing.
 */
package app.activitydetail;

import java.util.Objects;

import app.activitydetail.photos.addphoto.UploadState;
import app.dialog.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import androidx.appcompat.app.AppCompatDialog;

public final class PhotoUploadStateHandler extends FunctionReferenceImpl implements Function1 {
    public PhotoUploadStateHandler(Object obj) {
        // The name and signature are reflection metadata for the reference. invoke below does the
        // rendering directly.
        super(1, obj, ActivityDetailFragment.class, "renderUploadPhotoViewState", "renderUploadPhotoViewState(Luk/co/norralio/getoutside/features/activityDetail/photos/addPhoto/AddPhotoViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        UploadState uploadState = (UploadState) obj;
        // A null state throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(uploadState, "p0");
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int index = ActivityDetailFragment.DEFAULT_INDEX;
        Objects.requireNonNull(activityDetailFragment);
        if (uploadState instanceof UploadState.Loading) {
            activityDetailFragment.showLoading(((UploadState.Loading) uploadState).message);
        } else if (uploadState instanceof UploadState.Submitted) {
            activityDetailFragment.showContent();
            // Wraps the fragment's view model so the submitted dialog can call it.
            RefreshFunction photoSubmittedAction = new RefreshFunction(activityDetailFragment.getViewModel());
            AppCompatDialog tVar = activityDetailFragment.progressDialog;
            // The old dialog is dismissed before the field is overwritten, because afterwards
            // nothing would still hold it to close it.
            if (tVar != null) {
                tVar.dismiss();
            }
            activityDetailFragment.progressDialog = UiExtensionsKt.buildAlertDialog(activityDetailFragment, new PhotoSubmittedDialogBuilder(activityDetailFragment, photoSubmittedAction));
            activityDetailFragment.progressDialog.show();
        } else if (uploadState instanceof UploadState.Error) {
            activityDetailFragment.showContent();
            UploadState.Error error = (UploadState.Error) uploadState;
            AppCompatDialog tVar3 = activityDetailFragment.progressDialog;
            // Same dismissal as in the Submitted branch, so at most one dialog is tracked in
            // progressDialog.
            if (tVar3 != null) {
                tVar3.dismiss();
            }
            activityDetailFragment.progressDialog = UiExtensionsKt.buildAlertDialog(activityDetailFragment, new ConfirmDialogSetup(error, activityDetailFragment));
            activityDetailFragment.progressDialog.show();
        }
        return Unit.INSTANCE;
    }
}
