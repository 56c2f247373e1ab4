package app.map;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.extensions.Execute;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import kotlin.jvm.internal.Intrinsics;
import f0.b.p1;
import java.util.List;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.os.getoutside.R;

/**
 * Back handling for the map screen: stops pending work and list listeners, then forwards the back
 * press to the activity.
 */
public final class BackPressedCallback extends z.a.f {
    public final MapFragment mapFragment;

    @Override public void a() {
        MapFragment mapFragment = this.mapFragment;
        z.a.f callback = mapFragment.onBackPressedCallback;
        View view = null;
        if (callback != null) {
            callback.a_4 = false;

            p1 job = ((MapViewModel) mapFragment.getViewModel()).job;
            if (job != null) {
                // Skipped when the view model has no job.
                c0.d.a.a.m(job, null, 1, null);
            }

            // Drops any pending settle runnable so it cannot fire after leaving the screen.
            View rootView = mapFragment.L;
            ((ShimmerRecyclerViewX) (rootView == null ? null : rootView.findViewById(
                R.id.map_recyclerview))
            ).removeCallbacks(mapFragment.settleDownRunnable);

            {
                RecyclerView.r scrollListener = mapFragment.scrollListener;
                if (scrollListener != null) {
                    View scrollRoot = mapFragment.L;
                    final ShimmerRecyclerViewX recyclerView = (ShimmerRecyclerViewX) (scrollRoot == null
                        ? null
                        : scrollRoot.findViewById(R.id.map_recyclerview));

                    List<RecyclerView.r> listeners = recyclerView.u0;
                    if (listeners != null) {
                        listeners.remove(scrollListener);
                    }
                }
                // Cleared even when nothing was registered, so a later teardown never tries to
                // remove it twice.
                mapFragment.scrollListener = null;
            }

            View recyclerRoot = mapFragment.L;
            if (recyclerRoot != null) {
                view = recyclerRoot.findViewById(R.id.map_recyclerview);
            }
            Intrinsics.checkNotNullExpressionValue(view, "map_recyclerview");
            // Requires the list view to exist, because the check above fails on null.
            Execute.clearAdapterOnDetach((RecyclerView) view);

            // Back navigation is forwarded only after all the cleanup above has run.
            this.mapFragment.s0().onBackPressed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
    }

    public BackPressedCallback(MapFragment fragment) {
       super(true);
        this.mapFragment = fragment;
    }

}
