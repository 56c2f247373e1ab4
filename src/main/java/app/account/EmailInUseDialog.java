/*
 * Fills in an alert dialog description for the email-in-use case: the analytics name, title and
 * message come from string resources, and three buttons are set. Each button gets a
 * NewAccountErrorSheetBuilder for the same fragment, told apart only by the integer passed first.
 * Returns Unit so it can act as a Kotlin one-argument builder lambda.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

import unnamed.NewAccountErrorSheetBuilder;

public final class EmailInUseDialog extends Lambda implements Function1 {

    public final NewAccountFragment fragment;

    public EmailInUseDialog(NewAccountFragment newAccountFragment) {
        super(1);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogData dialog = (AlertDialogData) obj;
        dialog.analyticsName = this.fragment.getString(R.string.email_in_use_dialog_analytics);
        String title = this.fragment.getString(R.string.register_error_info_title);
        dialog.title(title);
        String message = this.fragment.getString(R.string.register_error_info);
        dialog.message(message);
        NewAccountFragment fragment;
        // The fragment is captured once here and reused for the neutral and negative buttons.
        dialog.positiveButton = new NewAccountErrorSheetBuilder(0, fragment = this.fragment);
        dialog.neutralButton = new NewAccountErrorSheetBuilder(1, fragment);
        dialog.negativeButton = new NewAccountErrorSheetBuilder(2, fragment);
        return Unit.INSTANCE;
    }
}
