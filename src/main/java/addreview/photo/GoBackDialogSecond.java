/*
 * Labels a dialog action with the fragment's go-back string. The body is the same as
 * GoBackDialog's, so both give the same label and leave the click handler untouched.
 */
package addreview.photo;

import app.dialog.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class GoBackDialogSecond extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    public GoBackDialogSecond(AddReviewFragment addReviewFragment) {
        super(1);
        this.fragment = addReviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        // getString resolves against the fragment's context, so the fragment must be attached when
        // the action is built.
        String text = this.fragment.getString(R.string.go_back);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.go_back)");
        dialogAction.setText(text);
        return Unit.INSTANCE;
    }
}
