/*
 * Builds the error alert for the reviews list. The constructor captures the fragment and the
 * message to show. invoke applies them to an AlertDialogData: it clears cancellable, uses the
 * something_went_wrong title and installs GoBackButtonConfigAlt as the positive action, whose
 * click sends a back press through NavigateBackAction.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

import app.dialog.AlertDialogData;

public final class SomethingWentWrongDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final ReviewsListFragment fragment;
    public final String message;

    public SomethingWentWrongDialog(ReviewsListFragment reviewsListFragment, String str) {
        super(1);
        this.fragment = reviewsListFragment;
        this.message = str;
    }

    @Override
    public Unit invoke(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        alertDialogData2.cancellable = false;
        String title = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        alertDialogData2.setTitle(title);
        // The captured message is passed on without a check, whereas the title is null-checked
        // after getString.
        alertDialogData2.setMessage(this.message);
        alertDialogData2.positiveAction = new GoBackButtonConfigAlt(this.fragment);
        return Unit.INSTANCE;
    }
}
