/*
 * Configures the positive action of the upload error alert. It labels the action with the retry
 * string and attaches a RetryUploadAction that carries the same fragment and rating tags. A tap on
 * Retry therefore fetches those tags again through the view model.
 */
package addreview.photo;

import java.util.List;

import app.dialog.DialogAction;
import app.review.model.RatingTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class RetryDialog extends Lambda implements Function1 {
    public final AddReviewFragment fragment;
    /**
     * Passed through unchanged to the click action. This class never reads it itself.
     */
    public final List<RatingTag> ratingItems;

    public RetryDialog(AddReviewFragment addReviewFragment, List<RatingTag> list) {
        super(1);
        this.fragment = addReviewFragment;
        this.ratingItems = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        String text = this.fragment.getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.retry)");
        dialogAction.setText(text);
        // A new RetryUploadAction is created each time the action is configured, and it reads the
        // view model only when clicked.
        dialogAction.onClick = new RetryUploadAction(this.fragment, this.ratingItems);
        return Unit.INSTANCE;
    }
}
