/*
 * Wraps ActivityDetailFragment.onReadyToUploadPhotoWithMetadata as a Kotlin one-argument function
 * bound to a fragment. When invoked with UploadPhotoParams it closes the add-photo options,
 * prepares an upload action holding the params, and shows a terms dialog that is given that action
 * as its confirm callback. The fragment's uploadTermsDialog field keeps the dialog currently
 * shown.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.activitydetail.photos.addphoto.UploadPhotoParams;
import app.dialog.UiExtensionsKt;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import androidx.appcompat.app.AppCompatDialog;

public final class UploadPhotoReference extends FunctionReference implements Function1 {
    public UploadPhotoReference(Object obj) {
        super(1, obj, ActivityDetailFragment.class, "onReadyToUploadPhotoWithMetadata", "onReadyToUploadPhotoWithMetadata(Luk/co/norralio/getoutside/features/activityDetail/photos/addPhoto/UploadPhotoParams;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        UploadPhotoParams uploadPhotoParams = (UploadPhotoParams) obj;
        Intrinsics.checkNotNullParameter(uploadPhotoParams, "p0");
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        activityDetailFragment.dismissAddPhotoOptions();
        // The upload action is only built here; it goes to the dialog builder as the confirm
        // callback and is not run now.
        DetailLoadAction uploadPhotoAction = new DetailLoadAction(activityDetailFragment, uploadPhotoParams);
        // a terms dialog still showing is replaced by the new one
        AppCompatDialog termsDialog = activityDetailFragment.uploadTermsDialog;
        if (termsDialog != null) {
            termsDialog.dismiss();
        }
        (activityDetailFragment.uploadTermsDialog = UiExtensionsKt.alertDialog(activityDetailFragment, new UploadTermsDialogBuilder(activityDetailFragment, uploadPhotoAction))).show();
        return Unit.INSTANCE;
    }
}
