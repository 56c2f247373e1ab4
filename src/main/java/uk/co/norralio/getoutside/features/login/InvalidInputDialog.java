/*
 * Fills in an alert dialog that reports a rejected email or password. Applied to an
 * AlertDialogData receiver, it picks an analytics message based on which input field it was given,
 * sets the supplied title and message, and adds a positive action that retries on that field.
 */
package uk.co.norralio.getoutside.features.login;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.AlertDialogData;
import app.login.RetryDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class InvalidInputDialog extends Lambda implements Function1 {
    public final TextInputEditText input;
    public final LoginFragment fragment;
    public final String title;
    public final String message;

    public InvalidInputDialog(TextInputEditText input, LoginFragment fragment, String title, String message) {
        super(1);
        this.input = input;
        this.fragment = fragment;
        this.title = title;
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        // The receiver must be non-null; a null receiver throws before any field is set.
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        TextInputEditText textInputEditText = this.input;
        // With no fragment view the lookup gives null, so any non-null input takes the password
        // branch below.
        View view = this.fragment.getView();
        // The analytics text depends on which field failed validation
        if (Intrinsics.areEqual(textInputEditText, view == null ? null : view.findViewById(R.id.text_input_email))) {
            alertDialogData.analyticsMessage = this.fragment.getString(R.string.invalid_email_dialog_analytics);
        } else {
            alertDialogData.analyticsMessage = this.fragment.getString(R.string.invalid_password_dialog_analytics);
        }
        alertDialogData.setTitle(this.title);
        alertDialogData.setMessage(this.message);
        // RetryDialog gets both the fragment and the failing field, so the retry targets the same
        // input that was rejected.
        alertDialogData.positiveAction = new RetryDialog(this.fragment, this.input);
        return Unit.INSTANCE;
    }
}
