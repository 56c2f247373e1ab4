/*
 * Action that logs a log-in selection and then passes the fragment, along with the email it
 * reports as entered, to the fragment's static login-navigation helper.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class LogInAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public LogInAction(NewAccountFragment newAccountFragment) {
        super(0);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke() {
        fragment.getAnalytics().trackSelection(SelectionEvent.LOG_IN);
        NewAccountFragment target = fragment;
        // The entered email is read when the action runs, not when it was built, so later edits
        // are included.
        NewAccountFragment.navigateToLoginWithEmail(target, NewAccountFragment.getEnteredEmail(target));
        return Unit.INSTANCE;
    }
}
