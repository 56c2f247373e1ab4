/*
 * Configures an alert dialog for rejected email or password input, using a title and message
 * supplied by the caller and one positive button built by TryAgainDialog. The analytics name is
 * chosen by checking whether the given input is the email field in the fragment's current view.
 */
package app.account;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

public final class InvalidInputDialog extends Lambda implements Function1 {

    public final TextInputEditText input;

    public final NewAccountFragment fragment;

    public final String title;

    public final String message;

    public InvalidInputDialog(TextInputEditText textInputEditText, NewAccountFragment newAccountFragment, String str, String str2) {
        super(1);
        this.input = textInputEditText;
        this.fragment = newAccountFragment;
        this.title = str;
        this.message = str2;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogData dialog = (AlertDialogData) obj;
        TextInputEditText input = this.input;
        View view = this.fragment.getView();
        int analyticsRes;
        // When the fragment has no view, the comparison is against null, so any non-null input
        // falls through to the password analytics name.
        if (Objects.equals(input, view == null ? null : view.findViewById(R.id.text_input_email))) {
            analyticsRes = R.string.invalid_email_dialog_analytics;
        } else {
            analyticsRes = R.string.invalid_password_dialog_analytics;
        }
        dialog.analyticsName = this.fragment.getString(analyticsRes);
        dialog.title(this.title);
        dialog.message(message);
        // Only a positive button is set; its label and click behaviour come from TryAgainDialog,
        // which refocuses this same input.
        dialog.positiveButton = new TryAgainDialog(this.fragment, this.input);
        return Unit.INSTANCE;
    }
}
