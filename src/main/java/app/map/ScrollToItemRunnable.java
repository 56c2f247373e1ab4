/*
 * Moves the map's results list to one position. It marks that position as selected in the
 * fragment's results adapter, then scrolls the list there.
 */
package app.map;

import android.view.View;
import app.home.adapter.activities.ActivitiesAdapter;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.os.getoutside.R;

public final class ScrollToItemRunnable implements Runnable {

    public final MapFragment mapFragment;
    public final int position;

    /**
     * Throws UninitializedPropertyAccessException when the fragment's results adapter has not been
     * assigned.
     */
    @Override public final void run() {
        MapFragment mapFragment = this.mapFragment;
        int position = this.position;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        final ActivitiesAdapter activitiesAdapter = mapFragment.searchResultsAdapter;
        if (activitiesAdapter != null) {
            // The selection is updated even when the view is gone and no scroll follows.
            activitiesAdapter.setSelectedItem(position);
            // When the fragment's root view is gone by the time this runs, nothing is scrolled.
            final View view = mapFragment.getView();
            if (view == null) return;

            ((ShimmerRecyclerViewX) (
                view == null ? null : view.findViewById(R.id.map_recyclerview)))
                .scrollToPosition(position
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
            throw null;
        }
    }

    /**
     * The position is captured here and used unchanged for both the selection and the scroll.
     */
    public ScrollToItemRunnable(final MapFragment mapFragment, final int position) {
       this.mapFragment = mapFragment;
       this.position = position;
    }
}
