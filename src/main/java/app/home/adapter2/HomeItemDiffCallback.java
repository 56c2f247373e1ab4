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
        return homeItem instanceof HomeItem.ItemsRow && homeItem2 instanceof HomeItem.ItemsRow
                ? ExtensionsKt.areListsEqual(((HomeItem.ItemsRow) homeItem).items, ((HomeItem.ItemsRow) homeItem2).items)
                : homeItem instanceof HomeItem.DynamicRow && homeItem2 instanceof HomeItem.DynamicRow
                || homeItem instanceof HomeItem.DynamicCard && homeItem2 instanceof HomeItem.DynamicCard ? false : isSameHomeItem(homeItem, homeItem2);
    }

    /**
     * SectionRows match only when the section is the same and both models are Content. A
     * PlaceholderRow matches any ContentRow. All other pairs compare getSize only, even across
     * types.
     */
    public boolean isSameHomeItem(@NotNull HomeItem homeItem, @NotNull HomeItem homeItem2) {
        Intrinsics.checkNotNullParameter(homeItem, "oldItem");
        Intrinsics.checkNotNullParameter(homeItem2, "newItem");
        boolean same = true;
        if ((homeItem instanceof HomeItem.SectionRow) && (homeItem2 instanceof HomeItem.SectionRow)) {
            HomeItem.SectionRow oldRow = (HomeItem.SectionRow) homeItem;
            HomeItem.SectionRow newRow = (HomeItem.SectionRow) homeItem2;
            if (!(oldRow.getSection() == newRow.getSection()) || !(oldRow.getItemsModel() instanceof UiState.Content) || !(newRow.getItemsModel() instanceof UiState.Content)) {
                same = false;
            }
        } else if (homeItem instanceof HomeItem.PlaceholderRow) {
            same = homeItem2 instanceof HomeItem.ContentRow;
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
