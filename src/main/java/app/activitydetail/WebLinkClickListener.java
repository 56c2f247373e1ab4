/*
 * Click listener that writes a fixed web link into the view model's shareUrl value.
 */
package app.activitydetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class WebLinkClickListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;
    public final String webLink;

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        String webLink = this.webLink;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        // A null link throws at click time, not when the listener is built.
        Intrinsics.checkNotNullParameter(webLink, "$webLink");
        ActivityDetailViewModel viewModel = activityDetailFragment.getViewModel();
        Intrinsics.checkNotNullParameter(webLink, "webLink");
        // The same link is written on every click, so repeated taps set the same value again.
        viewModel.shareUrl.setValue(webLink);
    }

    public WebLinkClickListener(ActivityDetailFragment activityDetailFragment, String webLink) {
        this.fragment = activityDetailFragment;
        this.webLink = webLink;
    }
}
