/*
 * Runs when the user picks the create-account option. It records that choice in analytics, reads
 * the email now typed in the reminder screen's email field, and navigates to the create-account
 * destination with that email as the email_text argument. It returns Unit so it can act as a
 * Kotlin no-argument callback.
 */
package app.passwordreminder;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class CreateAccountAction extends Lambda implements Function0 {
    public final PasswordReminderFragment fragment;

    public CreateAccountAction(final PasswordReminderFragment passwordReminderFragment) {
        super(0);

        this.fragment = passwordReminderFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getAnalytics().trackSelection(SelectionEvent.CREATE_NEW_ACCOUNT);
        View root = this.fragment.getView();
        String email = StringsKt.trim(String.valueOf(((TextInputEditText) (root == null ? null
                : root.findViewById(R.id.text_input_email))).getText())).toString();
        NavigateToCreateAccountDirections directions = new NavigateToCreateAccountDirections(null);
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        directions.arguments.put("email_text", email);
        this.fragment.navigate(directions);
        return Unit.INSTANCE;
    }
}
