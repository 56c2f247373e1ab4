/*
 * Fills in the alert shown when an activity has no reviews yet. When invoked on an
 * AlertDialogData, it clears cancellable, sets the oops title and the no_reviews_yet message, and
 * installs GoBackButtonConfig as the positive button. That button leads to a back press through
 * BackPressAction.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

import app.dialog.AlertDialogData;

public final class NoReviewsDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final ReviewsListFragment fragment;

    public NoReviewsDialog(ReviewsListFragment reviewsListFragment) {
        super(1);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        alertDialogData2.cancellable = false;
        String title = this.fragment.getString(R.string.oops);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.oops)");
        alertDialogData2.setTitle(title);
        String message = this.fragment.getString(R.string.no_reviews_yet);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_reviews_yet)");
        alertDialogData2.setMessage(message);
        // Only the configuring function is stored here. It sets the button's text and click
        // handler when it is later invoked with a DialogAction.
        alertDialogData2.positiveAction = new GoBackButtonConfig(this.fragment);
        return Unit.INSTANCE;
    }
}
