/*
 * Marks the map view model's loading indicator as visible on every touch event this listener
 * receives.
 */
package app.map;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.map.MapFragment;

public final class MapTouchListener implements View.OnTouchListener {

    public final MapFragment mapFragment;

    @Override public final boolean onTouch(final View view, final MotionEvent event) {
        final MapFragment mapFragment = this.mapFragment;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        ((MapViewModel) mapFragment.getViewModel()).loadingVisible.setValue(Boolean.TRUE);
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }

    public MapTouchListener(final MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
