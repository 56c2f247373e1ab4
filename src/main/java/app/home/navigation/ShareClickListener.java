/*
 * Click listener for the share entry. It records SHARE_WITH_FRIENDS in analytics and formats the
 * recommend_to_a_friend_placeholder string with a fixed invite link. It then posts the resulting
 * message on shareEvent for an observer to share.
 */
package app.home.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class ShareClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SHARE_WITH_FRIENDS);
        // The link literal fills the placeholder in the string resource. Changing the link means
        // editing this literal; changing the surrounding wording means editing the resource.
        String message = viewModel.resourceProvider.getFormattedString(R.string.recommend_to_a_friend_placeholder,
                "https://app.adjust.com/TRACKER_TOKEN?campaign=invite_friend&adgroup=gto&creative=gto");
        viewModel.shareEvent.postValue(message);
    }

    public ShareClickListener(SettingsFragment fragment) {

        this.fragment = fragment;
    }
}
