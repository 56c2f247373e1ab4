/*
 * Asks the map fragment's view model to refresh its activities; the clicked view itself is
 * ignored.
 */
package app.map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.map.MapFragment;

public final class ViewModelClickListener implements View.OnClickListener {

    public final MapFragment mapFragment;

    @Override public final void onClick(final View view) {
        final MapFragment mapFragment = this.mapFragment;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        ((MapViewModel) mapFragment.getViewModel()).refreshActivities();
    }

    /**
     * Holds the fragment rather than the view model, so each click fetches the fragment's current
     * view model.
     */
    public ViewModelClickListener(final MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
