/*
 * Fills in the alert shown when an upload fails. It sets the something-went-wrong title and the
 * caller's message, a neutral go-back action from GoBackDialog and a positive retry action from
 * RetryDialog. The rating tag list is only forwarded to RetryDialog, which hands it to
 * RetryUploadAction so that a retry fetches the same tags again.
 */
package addreview.photo;

import java.util.List;

import app.dialog.AlertDialogData;
import app.review.model.RatingTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class UploadErrorDialog extends Lambda implements Function1 {
    public final AddReviewFragment fragment;
    public final String message;
    /**
     * Named reviews here, but it is the same rating tag list that RetryDialog and
     * RetryUploadAction call ratingItems.
     */
    public final List<RatingTag> reviews;

    public UploadErrorDialog(AddReviewFragment addReviewFragment, String message, List<RatingTag> list) {
        super(1);
        this.fragment = addReviewFragment;
        this.message = message;
        this.reviews = list;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String title = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        alertDialogData.setTitle(title);
        alertDialogData.setMessage(this.message);
        alertDialogData.neutralAction = new GoBackDialog(this.fragment);
        alertDialogData.positiveAction = new RetryDialog(this.fragment, this.reviews);
        return Unit.INSTANCE;
    }
}
