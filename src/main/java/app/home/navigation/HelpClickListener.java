/*
 * Click listener for the help entry. It records SETTINGS_HELP in analytics, resolves the faq_link
 * string through the view model's resource provider, and posts that text on helpLinkEvent for an
 * observer to act on.
 */
package app.home.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class HelpClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SETTINGS_HELP);
        // The link comes from string resources, so changing the help target means editing faq_link
        // rather than this class.
        viewModel.helpLinkEvent.postValue(viewModel.resourceProvider.getString2(R.string.faq_link));
    }

    public HelpClickListener(SettingsFragment fragment) {

        this.fragment = fragment;
    }
}
