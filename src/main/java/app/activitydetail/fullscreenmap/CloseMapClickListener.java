/*
 * Handles a tap on the full-screen map's close control by detaching that control's click listener
 * and then asking the hosting activity to go back.
 */
package app.activitydetail.fullscreenmap;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenMap.FullScreenMapFragment;
import uk.os.getoutside.R;

public final class CloseMapClickListener implements View.OnClickListener {
    public final FullScreenMapFragment fragment;

    public CloseMapClickListener(FullScreenMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is removed before going back, so a second tap during the exit cannot
        // trigger another back press.
        View rootView = fragment.getView();
        ((AppCompatImageView) (rootView == null ? null : rootView.findViewById(R.id.map_close_circle)))
                .setOnClickListener(null);
        fragment.requireActivity().onBackPressed();
    }
}
