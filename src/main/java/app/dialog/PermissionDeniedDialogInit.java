/*
 * Fills in the dialog shown when location permission has been permanently denied. buildAlertDialog
 * creates an empty AlertDialogData, runs this function on it, and then builds the text and buttons
 * from what was set. The fragment supplies both the strings and the context for the two button
 * actions.
 */
package app.dialog;

import app.ui.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

import unnamed.LocationPermissionDialogAction;

public final class PermissionDeniedDialogInit extends Lambda implements Function1 {
    public final BaseFragment2 stringSource;

    public Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String string = this.stringSource.getString(R.string.search_location_permissions_permanently_denied_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.searc\u2026ntly_denied_dialog_title)");
        alertDialogData.setTitle(string);
        String string2 = this.stringSource.getString(R.string.search_location_permissions_permanently_denied_dialog_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.searc\u2026ly_denied_dialog_message)");
        alertDialogData.setMessage(string2);
        BaseFragment2 fragment = this.stringSource;
        // Both buttons get the same action class and fragment. Only the first argument, 0 or 1,
        // tells them apart, so swapping these values swaps the buttons' behaviour.
        alertDialogData.positiveAction = new LocationPermissionDialogAction(0, fragment);
        alertDialogData.negativeAction = new LocationPermissionDialogAction(1, fragment);
        return Unit.INSTANCE;
    }

    public PermissionDeniedDialogInit(BaseFragment2 fragment) {
        super(1);
        this.stringSource = fragment;
    }
}
