/*
 * Tears down the map list's running work when back is pressed, then hands the press on to the
 * activity. It disables the fragment's callback, cancels the view model's job, drops the pending
 * scroll runnable and the settle scroll listener, and clears the list adapter before calling
 * onBackPressed.
 */
package app.map;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.UiExtensionsKt;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import java.util.List;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.os.getoutside.R;
import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final MapFragment mapFragment;

    /**
     * Throws UninitializedPropertyAccessException when the fragment's onBackPressedCallback has
     * not been assigned, and nothing is torn down in that case.
     */
    @Override public void handleOnBackPressed() {
        MapFragment mapFragment = this.mapFragment;
        OnBackPressedCallback callback = mapFragment.onBackPressedCallback;
        View view = null;
        if (callback != null) {
            // Disabled first so that the onBackPressed call at the end is not caught by this
            // callback again.
            callback.setEnabled(false);

            Job job = ((MapViewModel) mapFragment.getViewModel()).job;
            if (job != null) {
                job.cancel(null);
            }

            View rootView = mapFragment.getView();
            ((ShimmerRecyclerViewX) (rootView == null ? null : rootView.findViewById(
                R.id.map_recyclerview))
            ).removeCallbacks(mapFragment.scrollRunnable);

            {
                // The settle listener is taken off the list and the field is nulled, so a later
                // teardown finds nothing left to remove.
                RecyclerView.OnScrollListener scrollListener = mapFragment.settleDownScrollListener;
                if (scrollListener != null) {
                    View scrollRoot = mapFragment.getView();
                    final ShimmerRecyclerViewX recyclerView = (ShimmerRecyclerViewX) (scrollRoot == null
                        ? null
                        : scrollRoot.findViewById(R.id.map_recyclerview));

                    recyclerView.removeOnScrollListener(scrollListener);
                }
                mapFragment.settleDownScrollListener = null;
            }

            View recyclerRoot = mapFragment.getView();
            if (recyclerRoot != null) {
                view = recyclerRoot.findViewById(R.id.map_recyclerview);
            }
            // Throws a null check error naming map_recyclerview when the fragment has no root
            // view.
            Intrinsics.checkNotNullExpressionValue(view, "map_recyclerview");
            UiExtensionsKt.clearAdapterOnDetach((RecyclerView) view);

            this.mapFragment.requireActivity().onBackPressed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
    }

    public BackPressedCallback(MapFragment fragment) {
       // Passing true registers the callback enabled, so it catches back presses from the start.
       super(true);
        this.mapFragment = fragment;
    }

}
