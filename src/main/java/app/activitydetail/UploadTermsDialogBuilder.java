/*
 * Fills in the alert dialog shown before a photo upload. The title and message come from string
 * resources, the dialog is marked not cancellable, the positive action receives the confirm
 * callback and the negative action is tied to the fragment.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dialog.AlertDialogData;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class UploadTermsDialogBuilder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final Function0<Unit> onConfirm;

    public UploadTermsDialogBuilder(ActivityDetailFragment activityDetailFragment, Function0<Unit> function0) {
        super(1);
        this.fragment = activityDetailFragment;
        this.onConfirm = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AlertDialogData it = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(it, "$this$alertDialog");
        String string = this.fragment.getString(R.string.upload_photo_terms_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.upload_photo_terms_title)");
        it.setTitle(string);
        String string2 = this.fragment.getString(R.string.upload_photo_terms_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.upload_photo_terms_message)");
        it.setMessage(string2);
        // cancellable is set to false, leaving the positive and negative actions as the ways the
        // user answers.
        it.cancellable = false;
        // onConfirm is passed on untouched; this builder never calls it itself.
        it.positiveAction = new OkButtonSetup(this.fragment, this.onConfirm);
        it.negativeAction = new CancelButtonSetup(this.fragment);
        return Unit.INSTANCE;
    }
}
