/*
 * Base view holder for home rows. It keeps its root view, gives subclasses no-op bind and
 * onPositionChanged hooks, and offers a helper that defers scrolling a RecyclerView.
 */
package app.home.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;

public abstract class HomeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View rootView;

    public HomeViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }

    /**
     * Only null-checks the arguments; a subclass that renders the HomeItem must override this.
     */
    public void bind(@NotNull HomeItem homeItem, @NotNull HomeAdapterListener homeAdapterListener, int i) {
        Intrinsics.checkNotNullParameter(homeItem, "item");
        Intrinsics.checkNotNullParameter(homeAdapterListener, "listener");
    }

    public void onPositionChanged(int i) {
    }

    public final void scrollToPositionSafely(@NotNull RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Posting delays the scroll until the RecyclerView runs its queued work, and
        // ScrollToPositionRunnable resets out-of-range targets to 0.
        recyclerView.post(new ScrollToPositionRunnable(recyclerView, i));
    }
}
