/*
 * Click listener that republishes the detail view model's current menu items through its
 * menu-items event, so that anything observing that event receives the list again.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;

    public ActionClickListener(ActivityDetailFragment activityDetailFragment) {
        this.fragment = activityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        // The view model is fetched from the fragment on every click rather than held here, and
        // the list is read at click time, so any change to menuItems before the click is
        // reflected.
        ActivityDetailViewModel viewModel = activityDetailFragment.getViewModel();
        viewModel.menuItemsEvent.setValue(viewModel.menuItems);
    }
}
