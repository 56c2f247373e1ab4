package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import pl.solnobex.maps.MapManager;

/**
 * On click, hands the manager's map and the fragment's map dependencies to the view model.
 */
public final class MapManagerClickListener implements View.OnClickListener {

    public final BaseMapFragment fragment;
    public final MapManager mapManager;

    public MapManagerClickListener(BaseMapFragment baseMapFragment, MapManager mapManager) {
        this.fragment = baseMapFragment;
        this.mapManager = mapManager;
    }

    @Override
    public final void onClick(View view) {
        BaseMapFragment baseMapFragment = this.fragment;
        MapManager manager = this.mapManager;
        Intrinsics.checkNotNullParameter(baseMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$mapManager");
        // The camera is read at click time, so the position current at that moment is passed, not
        // one from construction.
        baseMapFragment.getViewModel().onLocationButtonClicked(manager.getCameraPosition(), baseMapFragment.getMapDependencies());
    }
}
