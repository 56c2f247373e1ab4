/*
 * Deferred scroll for a RecyclerView, posted by HomeViewHolder.scrollToPositionSafely. It reads
 * the layout manager when run, so the item count checked is the one at run time, not at posting.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final RecyclerView $this_scrollToPositionWithRespectToCapacity;
    public final int $toPosition;

    public ScrollToPositionRunnable(RecyclerView recyclerView, int i) {
        this.$this_scrollToPositionWithRespectToCapacity = recyclerView;
        this.$toPosition = i;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.$this_scrollToPositionWithRespectToCapacity;
        int i = this.$toPosition;
        Intrinsics.checkNotNullParameter(recyclerView, "$this_scrollToPositionWithRespectToCapacity");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager is scrolled; any other layout manager, or none, makes run do
        // nothing.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Targets at or past the item count restart at 0: with 5 items, position 7 scrolls to
            // 0.
            if (i >= linearLayoutManager.getItemCount()) {
                i = 0;
            }
            linearLayoutManager.scrollToPosition(i);
        }
    }
}
