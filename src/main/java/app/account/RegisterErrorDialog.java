/*
 * Fills in an alert dialog description for a failed registration: the analytics name and a generic
 * title come from resources, the message is passed in, and three buttons are set. Each button is a
 * NewAccountErrorDialogAction on the same fragment, told apart by its leading integer.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

import unnamed.NewAccountErrorDialogAction;

public final class RegisterErrorDialog extends Lambda implements Function1 {

    public final NewAccountFragment fragment;

    public final String message;

    public RegisterErrorDialog(NewAccountFragment newAccountFragment, String str) {
        super(1);
        this.fragment = newAccountFragment;
        this.message = str;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogData dialog = (AlertDialogData) obj;
        dialog.analyticsName = this.fragment.getString(R.string.dialog_register_error_analytics);
        String title = this.fragment.getString(R.string.something_went_wrong);
        dialog.title(title);
        // The message is the caller's text rather than a resource string.
        dialog.message(message);
        NewAccountFragment fragment;
        // The index order differs from EmailInUseDialog: here 1 goes to the negative button and 2
        // to the neutral one.
        dialog.positiveButton = new NewAccountErrorDialogAction(0, fragment = this.fragment);
        dialog.negativeButton = new NewAccountErrorDialogAction(1, fragment);
        dialog.neutralButton = new NewAccountErrorDialogAction(2, fragment);
        return Unit.INSTANCE;
    }
}
