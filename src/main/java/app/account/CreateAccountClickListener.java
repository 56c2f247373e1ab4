/*
 * Click handler for the create-account action: it records a selection event through the fragment's
 * analytics, then asks the fragment's view model to run registration.
 */
package app.account;

import android.view.View;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class CreateAccountClickListener implements View.OnClickListener {

    public final NewAccountFragment fragment;

    public CreateAccountClickListener(NewAccountFragment newAccountFragment) {
        this.fragment = newAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // The selection is tracked before register() runs, so it is logged even when validation
        // then rejects the form.
        fragment.getAnalytics().trackSelection(SelectionEvent.CREATE_ACCOUNT);
        fragment.getViewModel().register();
    }
}
