/*
 * Follows the same steps as LogInAction: it tracks a log-in selection, then passes the fragment's
 * entered email to the fragment's static helper that navigates to login.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class LogInFallbackAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public LogInFallbackAction(NewAccountFragment newAccountFragment) {
        super(0);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getAnalytics().trackSelection(SelectionEvent.LOG_IN);
        NewAccountFragment fragment = this.fragment;
        // The same fragment serves both as the navigation target and as the source of the email,
        // which is fetched at run time.
        NewAccountFragment.navigateToLoginWithEmail(fragment, NewAccountFragment.getEnteredEmail(fragment));
        return Unit.INSTANCE;
    }
}
