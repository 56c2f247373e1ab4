/*
 * Action that logs a reset-password selection and navigates to the password reminder screen,
 * passing along the email the fragment reports as entered.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class ResetPasswordAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public ResetPasswordAction(NewAccountFragment newAccountFragment) {
        super(0);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getAnalytics().trackSelection(SelectionEvent.RESET_PASSWORD);
        NewAccountFragment fragment = this.fragment;
        String email = NewAccountFragment.getEnteredEmail(fragment);
        // The MapViewModel argument is unused, so null is passed in.
        NavigateToPasswordReminderAction action = new NavigateToPasswordReminderAction(null);
        // A null email throws IllegalArgumentException before any navigation happens, the same
        // rule NewAccountFragmentArgs applies to email_text.
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        // Written straight into the arguments map; an empty string is allowed and arrives
        // unchanged.
        action.arguments.put("email_text", email);
        fragment.navigate(action);
        return Unit.INSTANCE;
    }
}
