package addreview.photo;

import app.dialog.AlertDialogData;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import unnamed.AddReviewErrorSheetBuilder;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

/**
 * Fills an alert with a fixed title and the given message. The neutral and positive buttons both
 * come from AddReviewErrorSheetBuilder and differ only by its first argument.
 */
public final class SomethingWrongDialog extends k implements l {
    public final AddReviewFragment fragment;
    public final String message;

    public SomethingWrongDialog(AddReviewFragment addReviewFragment, String message) {
        super(1);
        this.fragment = addReviewFragment;
        this.message = message;
    }

    @Override
    public final Object n(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String title = this.fragment.G(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        alertDialogData.setTitle(title);
        alertDialogData.setMessage(this.message);
        alertDialogData.neutralAction = new AddReviewErrorSheetBuilder(0, this.fragment);
        alertDialogData.positiveAction = new AddReviewErrorSheetBuilder(1, this.fragment);
        return Unit.INSTANCE;
    }
}
