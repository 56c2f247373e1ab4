/*
 * Click listener for the send feedback entry. It records SEND_US_FEEDBACK in analytics and posts
 * Unit on sendFeedbackEvent, leaving what happens next to that event's observer.
 */
package app.home.navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class SendFeedbackClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        // Null check on the captured fragment: a null fragment throws before analytics is recorded
        // or the event is posted.
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SEND_US_FEEDBACK);
        viewModel.sendFeedbackEvent.postValue(Unit.INSTANCE);
    }

    public SendFeedbackClickListener(SettingsFragment fragment) {

        this.fragment = fragment;
    }
}
