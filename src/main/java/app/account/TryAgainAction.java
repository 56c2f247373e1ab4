/*
 * Action that logs a try-again selection and reruns registration, which validates the current form
 * again before any request is made.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class TryAgainAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public TryAgainAction(NewAccountFragment newAccountFragment) {
        super(0);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke() {
        fragment.getAnalytics().trackSelection(SelectionEvent.TRY_AGAIN);
        fragment.getViewModel().register();
        return Unit.INSTANCE;
    }
}
