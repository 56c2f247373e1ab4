/*
 * Sets up the same button as GoBackButtonConfig, but with a NavigateBackAction as the click
 * handler. SomethingWentWrongDialog installs it as its positive action, so the error dialog's
 * button also sends a back press to the host activity.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

import app.dialog.DialogAction;

public final class GoBackButtonConfigAlt extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final ReviewsListFragment fragment;

    public GoBackButtonConfigAlt(ReviewsListFragment reviewsListFragment) {
        super(1);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
        String goBackText = this.fragment.getString(R.string.go_back);
        // If getString returns null, this check throws a NullPointerException that names the call,
        // so null never reaches setText.
        Intrinsics.checkNotNullExpressionValue(goBackText, "getString(R.string.go_back)");
        dialogAction2.setText(goBackText);
        dialogAction2.onClick = new NavigateBackAction(this.fragment);
        return Unit.INSTANCE;
    }
}
