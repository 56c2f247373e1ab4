/*
 * Fills in an alert dialog's settings for an add-review error. It makes the dialog
 * non-cancellable, sets the something-went-wrong title and the stored message, and installs a
 * GoBackDialogConfigurer as the positive action. It is passed to UiExtensionsKt.alertDialog and
 * runs against the AlertDialogData receiver.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AlertDialogData;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogConfigurer extends Lambda implements Function1 {
    public final AddReviewFragment fragment;
    public final String message;

    @Override
    public Object invoke(Object id) {
        AlertDialogData dialogData = (AlertDialogData) id;

        Intrinsics.checkNotNullParameter(dialogData, "$this$alertDialog");
        // Non-cancellable, so the positive action configured below is the only exit this
        // configurer sets up.
        dialogData.cancellable = false;
        String title = fragment.getString(uk.os.getoutside.R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        dialogData.setTitle(title);
        dialogData.setMessage(message);
        dialogData.positiveAction = new GoBackDialogConfigurer(fragment);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arity of 1 matches invoke's single argument, the AlertDialogData being configured.
     */
    public ErrorDialogConfigurer(AddReviewFragment fragment, String message) {
        super(1);
        this.fragment = fragment;
        this.message = message;
    }

}
