package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AlertDialogData;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Builds the generic "something went wrong" dialog. The message may be null, as ViewStateRenderer
 * passes for photo validation errors.
 */
public final class ErrorDialogConfigurer extends e0.w0.v.k implements e0.w0.u.l {
    public final AddReviewFragment fragment;
    public final String message;

    @Override
    public Object n(Object id) {
        AlertDialogData dialogData = (AlertDialogData) id;

        Intrinsics.checkNotNullParameter(dialogData, "$this$alertDialog");
        // Cancelling is switched off, which leaves the go-back button as the way out.
        dialogData.cancellable = false;
        String title = fragment.G(uk.os.getoutside.R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        dialogData.setTitle(title);
        dialogData.setMessage(message);
        dialogData.positiveAction = new GoBackDialogConfigurer(fragment);
        return kotlin.Unit.INSTANCE;
    }

    public ErrorDialogConfigurer(AddReviewFragment fragment, String message) {
        super(1);
        this.fragment = fragment;
        this.message = message;
    }

}
