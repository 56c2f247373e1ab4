/*
 * Runs when the user picks Try again on the invalid-email dialog. It records the choice, moves
 * focus back to the email input, and then calls the keyboard toggle helper.
 */
package app.passwordreminder;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import app.extensions.ExtensionsKt;
import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;

public final class TryAgainAction extends Lambda implements Function0 {
    public final PasswordReminderFragment fragment;
    public final TextInputEditText emailInput;

    public TryAgainAction(final PasswordReminderFragment passwordReminderFragment, final TextInputEditText emailInput) {
        super(0);

        this.fragment = passwordReminderFragment;
        this.emailInput = emailInput;
    }

    @Override
    public Object invoke() {
        this.fragment.getAnalytics().trackSelection(SelectionEvent.TRY_AGAIN);
        this.emailInput.requestFocus();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // relies on the button being pressed while the screen is still attached.
        Context context = this.fragment.requireContext();
        ExtensionsKt.toggleKeyboard(context);
        return Unit.INSTANCE;
    }
}
