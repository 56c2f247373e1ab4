/*
 * Handles the login view model's validation events as a one-argument function whose branch is
 * chosen by an integer kind. Kind 0 reports a badly formed email, 1 reports an invalid password
 * format and 2 shows a no-account dialog. Every branch casts owner to LoginFragment, hides its
 * progress overlay, then opens a dialog that replaces any the fragment already shows. The event
 * value passed to invoke is never read.
 */
package uk.co.norralio.getoutside.features.login;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.UiExtensionsKt;
import app.login.NoAccountFoundDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class ValidationErrorHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. LoginFragment registers 0, 1 and 2, and any other value makes
     * invoke throw NullPointerException through throw null.
     */
    public final int kind;
    /**
     * Held as Object but cast to LoginFragment in every branch, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    public ValidationErrorHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The email case, kind 0, is the fall-through at the end, after the nested checks for 1
        // and 2.
        int currentKind = this.kind;
        View input = null;
        if (currentKind != 0) {
            if (currentKind != 1) {
                if (currentKind == 2) {
                    LoginFragment loginFragment = (LoginFragment) this.owner;
                    int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
                    loginFragment.hideProgressBar();
                    LoginFragment dialogOwner = (LoginFragment) this.owner;
                    AppCompatDialog currentDialog = dialogOwner.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    (dialogOwner.dialog = UiExtensionsKt.alertDialog(dialogOwner, new NoAccountFoundDialog(dialogOwner))).show();
                    return Unit.INSTANCE;
                }
                throw null;
            }
            LoginFragment passwordFragment = (LoginFragment) this.owner;
            int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
            passwordFragment.hideProgressBar();
            // The minimum length comes from an integer resource and is inserted into the message
            // placeholder, so changing that resource changes the text shown.
            String passwordMessage = passwordFragment.getString(R.string.invalid_password_format_message_placeholder, passwordFragment.getResources().getInteger(R.integer.login_min_password_length));
            Intrinsics.checkNotNullExpressionValue(passwordMessage, "getString(\n             …ord_length)\n            )");
            String passwordTitle = passwordFragment.getString(R.string.invalid_password_format_message_title);
            Intrinsics.checkNotNullExpressionValue(passwordTitle, "getString(R.string.inval…ord_format_message_title)");
            View passwordRoot = passwordFragment.getView();
            if (passwordRoot != null) {
                input = passwordRoot.findViewById(R.id.text_input_password);
            }
            // If the fragment has no view, input stays null and this check throws before any
            // dialog is shown.
            Intrinsics.checkNotNullExpressionValue(input, "text_input_password");
            // Passing the password field makes InvalidInputDialog pick the password analytics text
            // and retry on that field.
            passwordFragment.showInvalidInputDialog(passwordMessage, passwordTitle, (TextInputEditText) input);
            return Unit.INSTANCE;
        }
        LoginFragment emailFragment = (LoginFragment) this.owner;
        int placeholderIndex = LoginFragment.PLACEHOLDER_INDEX;
        emailFragment.hideProgressBar();
        String emailMessage = emailFragment.getString(R.string.invalid_email_format_message);
        Intrinsics.checkNotNullExpressionValue(emailMessage, "getString(R.string.invalid_email_format_message)");
        String emailTitle = emailFragment.getString(R.string.invalid_email_format_message_title);
        Intrinsics.checkNotNullExpressionValue(emailTitle, "getString(R.string.inval…ail_format_message_title)");
        View emailRoot = emailFragment.getView();
        if (emailRoot != null) {
            input = emailRoot.findViewById(R.id.text_input_email);
        }
        // As with the password branch, a missing view leaves input null and this throws before the
        // dialog opens.
        Intrinsics.checkNotNullExpressionValue(input, "text_input_email");
        emailFragment.showInvalidInputDialog(emailMessage, emailTitle, (TextInputEditText) input);
        return Unit.INSTANCE;
    }
}
