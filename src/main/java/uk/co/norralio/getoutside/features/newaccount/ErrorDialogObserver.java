/*
 * Lets one Function1 class serve four observers that NewAccountFragment registers on its view
 * model. The type code fixed at construction picks the reaction. Code 0 navigates by action id.
 * Codes 1 and 2 build a localized message and title, then hand them and the matching input field
 * to NewAccountFragment.showErrorDialog. Code 3 replaces the fragment's shared dialog field with
 * an email-in-use alert.
 */
package uk.co.norralio.getoutside.features.newaccount;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import app.ui.base.BaseFragment2;
import app.account.EmailInUseDialog;

import uk.os.getoutside.R;

// type 0 opens marketing preferences, 1 and 2 report invalid email or password, 3 shows an alert dialog
public final class ErrorDialogObserver extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        View view = null;
        switch (this.type) {
            case 0: {
                BaseFragment2 fragment = (NewAccountFragment) this.target;
                // ActionOnlyNavDirections carries only the destination action id and no arguments.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.navigate_to_marketing_preferences);
                fragment.navigateSafely(directions);
                return Unit.INSTANCE;
            }
            case 1: {
                String emailFormatMessage = ((NewAccountFragment) this.target).getString(R.string.invalid_email_format_message);
                String emailFormatMessageTitle = ((NewAccountFragment) this.target).getString(R.string.invalid_email_format_message_title);
                NewAccountFragment fragment = (NewAccountFragment) this.target;
                View root = fragment.getView();
                // The fragment may have no view at that moment, so null is passed to the dialog in
                // place of the email field.
                if (root != null) {
                    view = root.findViewById(R.id.text_input_email);
                }
                NewAccountFragment.showErrorDialog(fragment, emailFormatMessage, emailFormatMessageTitle, (TextInputEditText) view);
                return Unit.INSTANCE;
            }
            case 2: {
                Fragment source = (NewAccountFragment) this.target;
                // The placeholder is filled with the minimum password length from an integer
                // resource. If that resource is 8, the message is formatted with 8, so the text
                // and the limit stay tied to one value.
                String pwFormatMessage = source.getString(R.string.invalid_password_format_message_placeholder,
                        source.getResources().getInteger(R.integer.register_min_password_length));
                String pwFormatMessageTitle = ((NewAccountFragment) this.target).getString(R.string.invalid_password_format_message_title);
                NewAccountFragment fragment = (NewAccountFragment) this.target;
                View root = fragment.getView();
                // The password field is looked up the same way as the email field in case 1 and
                // stays null when the fragment has no view.
                if (root != null) {
                    view = root.findViewById(R.id.text_input_password);
                }
                NewAccountFragment.showErrorDialog(fragment, pwFormatMessage, pwFormatMessageTitle, (TextInputEditText) view);
                return Unit.INSTANCE;
            }
            case 3: {
                NewAccountFragment fragment = (NewAccountFragment) this.target;
                AppCompatDialog currentDialog = fragment.dialog;
                // The old dialog is dismissed before the dialog field is overwritten, the same
                // order used by showErrorDialog.
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                fragment.dialog = UiExtensionsKt.buildAlertDialog(fragment, new EmailInUseDialog(fragment));
                fragment.dialog.show();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public ErrorDialogObserver(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }
}
