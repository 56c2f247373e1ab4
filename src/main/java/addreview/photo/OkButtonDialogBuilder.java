/*
 * Sets up a dialog action as the OK button: the text comes from the platform's android.R.string.ok
 * resource rather than the app's own strings, and a click runs the onConfirm callback passed in.
 * UploadTermsDialogBuilder uses it with an UploadPhotoAction.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.DialogAction;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class OkButtonDialogBuilder extends Lambda<Unit> implements Function1<DialogAction, Unit> {

    public final AddReviewFragment fragment;

    public final Function0<Unit> onConfirm;

    public OkButtonDialogBuilder(AddReviewFragment fragment, Function0<Unit> onConfirm) {
        super(1);
        this.fragment = fragment;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        String it = fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(it, "getString(android.R.string.ok)");
        dialogAction.setText(it);
        // The callback is only stored here; it runs when the button is clicked.
        dialogAction.onClick = onConfirm;
        return Unit.INSTANCE;
    }
}
