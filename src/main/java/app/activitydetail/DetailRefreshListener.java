/*
 * Click listener whose only effect is to call the fragment's back-navigation handler.
 */
package app.activitydetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class DetailRefreshListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        // A listener built with a null fragment throws here, at click time rather than at
        // construction.
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        activityDetailFragment.handleBackNavigation();
    }

    public DetailRefreshListener(ActivityDetailFragment activityDetailFragment) {
        this.fragment = activityDetailFragment;
    }
}
