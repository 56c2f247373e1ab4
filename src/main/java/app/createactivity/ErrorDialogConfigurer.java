/*
 * Fills in an alert dialog's data for an error on the create-activity fragment. It sets the
 * analytics message, a generic "something went wrong" title from the fragment's resources, and the
 * supplied message as the body. The positive action is an OkButtonConfigurer for the same
 * fragment.
 */
package app.createactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.os.getoutside.R;

public final class ErrorDialogConfigurer extends Lambda implements Function1 {
    public final String message;
    public final CreateActivityFragment fragment;
    public final String analyticsMessage;

    @Override
    public Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        alertDialogData.analyticsMessage = this.analyticsMessage;
        String string = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        alertDialogData.setTitle(string);
        alertDialogData.setMessage(this.message);
        // The positive action is itself a configuring function; OkButtonConfigurer only sets the
        // button's label.
        alertDialogData.positiveAction = new OkButtonConfigurer(this.fragment);
        return Unit.INSTANCE;
    }

    /**
     * The arguments arrive as analytics message, fragment, then display message. Swapping the two
     * strings would show the analytics text to the user.
     */
    public ErrorDialogConfigurer(String str, CreateActivityFragment createActivityFragment, String str2) {
        super(1);
        this.analyticsMessage = str;
        this.fragment = createActivityFragment;
        this.message = str2;
    }
}
