/*
 * A one-argument callback that sets up a dialog action as the cancel button: it reads the
 * localized cancel string from the fragment and sets it as the action's text, leaving the action's
 * click handler as it was.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.DialogAction;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class CancelButtonDialogBuilder extends Lambda<Unit> implements Function1<DialogAction, Unit> {

    public final AddReviewFragment fragment;

    public CancelButtonDialogBuilder(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        // Fragment.getString needs the fragment to be attached to a context, so this must run
        // while the fragment is attached.
        String it = fragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.cancel)");
        dialogAction.setText(it);
        return Unit.INSTANCE;
    }
}
