/*
 * Handles the intro screen's create-account button. It records a CREATE_ACCOUNT selection through
 * the fragment's tracker, then moves to the create-account destination.
 */
package app.intro.listener;

import android.view.View;

import androidx.navigation.NavController;

import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;

import uk.co.norralio.getoutside.features.intro.IntroFragment;
import uk.os.getoutside.R;

import androidx.navigation.Navigation;

public final class CreateAccountClickListener implements View.OnClickListener {
    public final IntroFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment2 baseFragment = this.fragment;
        baseFragment.getFirebaseTracker().logSelection(SelectionEvent.CREATE_ACCOUNT);
        // The controller is found from the clicked view, which must sit inside a navigation host
        // or findNavController throws.
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_introFragment_to_createAccountFragment, null, null);
    }

    public CreateAccountClickListener(IntroFragment fragment) {
        this.fragment = fragment;
    }
}
