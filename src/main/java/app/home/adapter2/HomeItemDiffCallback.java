/*
 * Tells DiffUtil how home rows relate between an old list and a new one. areItemsTheSame asks
 * isSameHomeItem whether a row keeps its identity. areContentsTheSame then decides whether that
 * row must be re-bound: it compares MyActivities lists directly and otherwise reuses the identity
 * test. A single shared INSTANCE is exposed, since the callback holds no state.
 */
package app.home.adapter2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.extensions.ExtensionsKt;
import app.ui.base.UiState;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;

import androidx.recyclerview.widget.DiffUtil;

public final class HomeItemDiffCallback extends DiffUtil.ItemCallback<HomeItem> {
    @NotNull
    public static final HomeItemDiffCallback INSTANCE = new HomeItemDiffCallback();

    @Override
    public boolean areContentsTheSame(HomeItem homeItem, HomeItem homeItem2) {
        Intrinsics.checkNotNullParameter(homeItem, "oldItem");
        Intrinsics.checkNotNullParameter(homeItem2, "newItem");
        // Two SeeMore rows, or two Banner rows, are always reported as changed, so DiffUtil
        // re-binds them on every list update.
        return homeItem instanceof HomeItem.MyActivities && homeItem2 instanceof HomeItem.MyActivities
                ? ExtensionsKt.areListsEqual(((HomeItem.MyActivities) homeItem).items, ((HomeItem.MyActivities) homeItem2).items)
                : homeItem instanceof HomeItem.SeeMore && homeItem2 instanceof HomeItem.SeeMore
                || homeItem instanceof HomeItem.Banner && homeItem2 instanceof HomeItem.Banner ? false : isSameHomeItem(homeItem, homeItem2);
    }

    public boolean isSameHomeItem(@NotNull HomeItem homeItem, @NotNull HomeItem homeItem2) {
        Intrinsics.checkNotNullParameter(homeItem, "oldItem");
        Intrinsics.checkNotNullParameter(homeItem2, "newItem");
        boolean same = true;
        if ((homeItem instanceof HomeItem.Activities) && (homeItem2 instanceof HomeItem.Activities)) {
            HomeItem.Activities oldRow = (HomeItem.Activities) homeItem;
            HomeItem.Activities newRow = (HomeItem.Activities) homeItem2;
            // Activities rows match only when their sections are equal and both models are
            // UiState.Content. A Content row replacing a non-Content one in the same section
            // therefore counts as a different item.
            if (!(oldRow.getSection() == newRow.getSection()) || !(oldRow.getItemsModel() instanceof UiState.Content) || !(newRow.getItemsModel() instanceof UiState.Content)) {
                same = false;
            }
        } else if (homeItem instanceof HomeItem.MyActivitiesHeader) {
            // An old MyActivitiesHeader matches a new row that is either a MyActivitiesHeader or a
            // MyActivities row.
            same = homeItem2 instanceof HomeItem.MyActivities || homeItem2 instanceof HomeItem.MyActivitiesHeader;
        } else if (homeItem.getSize() != homeItem2.getSize()) {
            same = false;
        }
        return same;
    }

    @Override
    public boolean areItemsTheSame(HomeItem homeItem, HomeItem homeItem2) {
        return isSameHomeItem(homeItem, homeItem2);
    }
}
