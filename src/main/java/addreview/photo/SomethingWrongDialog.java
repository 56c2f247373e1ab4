/*
 * Fills in a generic error alert for the add-review screen. The title is the localised
 * something-went-wrong string and the message is the text given at construction. Both the neutral
 * and the positive action are AddReviewErrorSheetBuilder instances with the same fragment,
 * differing only in their first argument: 0 for neutral and 1 for positive.
 */
package addreview.photo;

import app.dialog.AlertDialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AddReviewErrorSheetBuilder;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class SomethingWrongDialog extends Lambda implements Function1 {
    public final AddReviewFragment fragment;
    public final String message;

    public SomethingWrongDialog(AddReviewFragment addReviewFragment, String message) {
        super(1);
        this.fragment = addReviewFragment;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String title = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        alertDialogData.setTitle(title);
        // Unlike the title, the message is not a resource lookup, so the caller decides its
        // wording.
        alertDialogData.setMessage(this.message);
        alertDialogData.neutralAction = new AddReviewErrorSheetBuilder(0, this.fragment);
        alertDialogData.positiveAction = new AddReviewErrorSheetBuilder(1, this.fragment);
        return Unit.INSTANCE;
    }
}
