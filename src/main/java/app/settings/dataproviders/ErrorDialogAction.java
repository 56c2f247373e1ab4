/*
 * Fills in alert dialog data for a failed data-provider load. It sets a generic
 * something-went-wrong title from the fragment's resources and the stored error text as the
 * message, and it adds two DataProvidersDialogAction buttons bound to the fragment. It is invoked
 * with the dialog data as its single argument and returns Unit.
 */
package app.settings.dataproviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;
import uk.os.getoutside.R;

import app.dialog.AlertDialogData;

import unnamed.DataProvidersDialogAction;

public final class ErrorDialogAction extends Lambda implements Function1 {
    public final String errorMessage;
    public final DataProvidersFragment fragment;

    public ErrorDialogAction(DataProvidersFragment fragment, String errorMessage) {
        super(1);
        this.fragment = fragment;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be AlertDialogData, otherwise the cast throws ClassCastException, and
        // a null argument fails the check below.
        AlertDialogData alertDialogData = (AlertDialogData) p1;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String title = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_went_wrong)");
        alertDialogData.setTitle(title);
        alertDialogData.setMessage(this.errorMessage);
        DataProvidersFragment dataProvidersFragment = this.fragment;
        // The neutral and positive buttons share the fragment and differ only by the first
        // constructor argument, 0 versus 1.
        alertDialogData.neutralAction = new DataProvidersDialogAction(0, dataProvidersFragment);
        alertDialogData.positiveAction = new DataProvidersDialogAction(1, dataProvidersFragment);
        return Unit.INSTANCE;
    }
}
