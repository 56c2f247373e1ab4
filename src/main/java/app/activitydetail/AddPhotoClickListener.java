/*
 * Click listener for the add-photo action: it records an ADD_PHOTO selection event with the
 * fragment's tracker, then hands the click to the add-new-photo view model.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;

    public AddPhotoClickListener(ActivityDetailFragment activityDetailFragment) {
        this.fragment = activityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        // Tracking runs first, so the selection event is already recorded even if
        // onAddPhotoClicked then throws.
        activityDetailFragment.getFirebaseTracker().track(SelectionEvent.ADD_PHOTO);
        activityDetailFragment.getAddNewPhotoViewModel().onAddPhotoClicked();
    }
}
