/*
 * Click handler for log-in that records the selection and then publishes the view model's current
 * email on its one-shot loginEmailEvent, rather than navigating itself.
 */
package app.account;

import android.view.View;

import app.analytics.SelectionEvent;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class LogInClickListener implements View.OnClickListener {

    public final NewAccountFragment fragment;

    public LogInClickListener(NewAccountFragment newAccountFragment) {
        this.fragment = newAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getAnalytics().trackSelection(SelectionEvent.LOG_IN);
        NewAccountViewModel viewModel = fragment.getViewModel();
        SingleLiveEvent<String> loginEmailEvent = viewModel.loginEmailEvent;
        String email = viewModel.email.getValue();
        // A null email is sent as the empty string, so observers of the event always receive a
        // non-null value.
        loginEmailEvent.setValue(email == null ? "" : email);
    }
}
