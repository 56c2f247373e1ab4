/*
 * Callbacks a home list reports to: item binding, item clicks and selections, section changes and
 * clicks, and a reset. HomeViewHolder.bind receives an implementation of this interface together
 * with each HomeItem.
 */
package app.home.adapter2;

import org.jetbrains.annotations.NotNull;

import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public interface HomeAdapterListener {
    void onItemBound(@NotNull MiraTroDetail miraTroDetail, int i);

    void onItemClicked(@NotNull HomeItem homeItem);

    void onItemSelected(@NotNull DetailedItem detailedItem, int i, @NotNull HomeSection homeSection);

    void onReset();

    void onSectionChanged(int i, @NotNull HomeSection homeSection);

    void onSectionClicked(@NotNull HomeSection homeSection);
}
