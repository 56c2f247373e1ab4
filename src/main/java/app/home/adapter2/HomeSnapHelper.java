/*
 * Snap helper for home carousels that lines the chosen item's start edge up with the list's padded
 * start instead of centering it. findSnapView picks the OrientationHelper for the scroll axis and
 * asks findCenterView which item to land on. calculateDistanceToFinalSnap then measures how far
 * that item's start sits from the padding edge. The two helpers are created on first use and
 * reused on later calls. Layout managers other than LinearLayoutManager fall back to
 * LinearSnapHelper's own behaviour.
 */
package app.home.adapter2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

public final class HomeSnapHelper extends LinearSnapHelper {
    @Nullable
    public OrientationHelper horizontalHelper;
    @Nullable
    public OrientationHelper verticalHelper;

    // Snaps to the first visible item when at least half of it is shown, otherwise to the next one.
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View view = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            boolean notAtEnd = true;
            // Once the last item is fully visible the list is at its end, so no snap view is
            // returned and the list stays where it stopped.
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                notAtEnd = false;
            }
            // When no item is visible, the first position is -1 and null is returned.
            if (firstPosition != -1 && notAtEnd) {
                View firstView = layoutManager.findViewByPosition(firstPosition);
                // Example: a 300px item whose decorated end sits at 120 shows less than 150, so
                // the next item is chosen; with its end at 200, the first item stays the target.
                if (helper.getDecoratedEnd(firstView) < helper.getDecoratedMeasurement(firstView) / 2 || helper.getDecoratedEnd(firstView) <= 0) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1) {
                        view = layoutManager.findViewByPosition(firstPosition + 1);
                    }
                } else {
                    view = firstView;
                }
            }
            return view;
        }
        return super.findSnapView(layoutManager);
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NotNull RecyclerView.LayoutManager layoutManager, @NotNull View view) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(view, "targetView");
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper horizontal = this.horizontalHelper;
            Intrinsics.checkNotNull(horizontal);
            // Positive when the item starts past the padding: a start at 340 with 16 padding gives
            // 324 to scroll forward.
            distances[0] = horizontal.getDecoratedStart(view) - horizontal.getStartAfterPadding();
        } else {
            // An axis the layout manager cannot scroll contributes zero distance.
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper vertical = this.verticalHelper;
            Intrinsics.checkNotNull(vertical);
            distances[1] = vertical.getDecoratedStart(view) - vertical.getStartAfterPadding();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    @Nullable
    public View findSnapView(@NotNull RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper;
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        // A horizontal scroller uses the horizontal helper; anything else, including a vertical
        // list, uses the vertical one.
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            helper = this.horizontalHelper;
            Intrinsics.checkNotNull(helper);
        } else {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            helper = this.verticalHelper;
            Intrinsics.checkNotNull(helper);
        }
        return findCenterView(layoutManager, helper);
    }
}
