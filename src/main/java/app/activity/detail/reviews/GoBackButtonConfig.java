/*
 * Sets up a dialog action as the "go back" button. When invoked with a DialogAction, it sets the
 * button text from the go_back string and attaches a BackPressAction, so a tap sends a back press
 * to the host activity. NoReviewsDialog uses it as its positive action.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

import app.dialog.DialogAction;

public final class GoBackButtonConfig extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final ReviewsListFragment fragment;

    public GoBackButtonConfig(ReviewsListFragment reviewsListFragment) {
        super(1);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        // The "$this$null" label appears only in the NullPointerException thrown when the action
        // passed in is null.
        Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
        String goBackText = this.fragment.getString(R.string.go_back);
        Intrinsics.checkNotNullExpressionValue(goBackText, "getString(R.string.go_back)");
        dialogAction2.setText(goBackText);
        dialogAction2.onClick = new BackPressAction(this.fragment);
        return Unit.INSTANCE;
    }
}
