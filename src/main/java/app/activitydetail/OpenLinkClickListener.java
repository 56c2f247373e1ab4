/*
 * Click listener that passes the link it was created with to the fragment's showProgressDialog, so
 * every click uses that same link.
 */
package app.activitydetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;
    public final String link;

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        // The clicked view is never consulted, so one listener can be attached to any view and
        // still uses the captured link.
        String str = this.link;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        ActivityDetailFragment.showProgressDialog(activityDetailFragment, str);
    }

    public OpenLinkClickListener(ActivityDetailFragment activityDetailFragment, String str) {
        this.fragment = activityDetailFragment;
        this.link = str;
    }
}
