/*
 * Handles taps on the map's close button. It clears that button's click listener so repeated taps
 * cannot queue more back presses, then asks the activity to go back.
 */
package app.map;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.os.getoutside.R;

public final class CloseClickListener implements View.OnClickListener {

    public final MapFragment mapFragment;

    @Override public final void onClick(View view) {
        final MapFragment mapFragment = this.mapFragment;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        { // closeView
            View view2 = mapFragment.getView();
            ((AppCompatImageView) (view2 == null ? null : view2.findViewById(
                R.id.map_close_circle
            ))).setOnClickListener((View.OnClickListener) null);
        }
        // Goes through the activity's back handling, where enabled back-press callbacks get the
        // press first.
        mapFragment.requireActivity().onBackPressed();
    }

    public CloseClickListener(final MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

}
