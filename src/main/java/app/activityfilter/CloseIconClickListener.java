/*
 * Dismisses the sheet it was built with when the close icon is tapped, which runs the sheet's
 * onDismiss and so its dismiss listener.
 */
package app.activityfilter;

import android.view.View;

public final class CloseIconClickListener implements View.OnClickListener {
    public final ActivityFilterBottomSheet fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public CloseIconClickListener(ActivityFilterBottomSheet fragment) {
        this.fragment = fragment;
    }
}
