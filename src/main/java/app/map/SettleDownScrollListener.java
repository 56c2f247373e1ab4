/*
 * Reports where a RecyclerView has come to rest. On every scroll-state change it calls the stored
 * callback with a position. That position is the first visible item index when the list is idle
 * and uses a LinearLayoutManager, and -1 otherwise. Settled positions are also logged at debug
 * level.
 */
package app.map;

import timber.log.Timber;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettleDownScrollListener extends RecyclerView.OnScrollListener {
    @NotNull
    public final Function1<Integer, Unit> onSettleDown;

    public SettleDownScrollListener(@NotNull Function1<? super Integer, Unit> onSettleDown) {
        this.onSettleDown = (Function1<Integer, Unit>) onSettleDown;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        // -1 is passed whenever the state is not idle or the layout manager is not linear, so the
        // callback runs on every state change, not only at rest.
        int position = -1;
        // Only report a position once scrolling has come to rest.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                // This returns -1 (RecyclerView.NO_POSITION) when no item is shown, so an empty
                // list reports the same value as a moving one.
                position = linearLayoutManager.findFirstVisibleItemPosition();
                String message = Intrinsics.stringPlus("new position ", Integer.valueOf(position));
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
        }
        this.onSettleDown.invoke(Integer.valueOf(position));
    }
}
