/*
 * Turns the home adapter's callbacks into one action: onItemSelected passes the selected item to
 * the function given at construction. onItemBound, onSectionChanged and onSectionClicked forward
 * to helpers in ExtensionsKt, and onItemClicked and onReset only check their arguments.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class HomeItemAdapterListener implements HomeAdapterListener {
    /**
     * Invoked once for each onItemSelected call, and its Unit result is discarded.
     */
    public final Function1<DetailedItem, Unit> onItemClickAction;

    public HomeItemAdapterListener(Function1<? super DetailedItem, Unit> onItemClickAction) {
        // The cast only narrows the wildcard type. It holds because a function that accepts any
        // supertype of DetailedItem also accepts a DetailedItem.
        this.onItemClickAction = (Function1<DetailedItem, Unit>) onItemClickAction;
    }

    @Override
    public void onItemBound(@NotNull MiraTroDetail clickedItem, int i) {
        // The index argument is not passed on to the helper.
        ExtensionsKt.onItemClicked(this, clickedItem);
    }

    @Override
    public void onItemClicked(@NotNull HomeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onItemSelected(@NotNull DetailedItem item, int i, @NotNull HomeSection section) {
        // A null item or section throws before the action runs, and the index is ignored.
        Intrinsics.checkNotNullParameter(item, "clickedItem");
        Intrinsics.checkNotNullParameter(section, "section");
        DetailedItem detailedItem = item;
        this.onItemClickAction.invoke(detailedItem);
    }

    @Override
    public void onReset() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onSectionChanged(int i, @NotNull HomeSection section) {
        // Only the section is forwarded; the index is dropped.
        ExtensionsKt.onSectionSelected(this, section);
    }

    @Override
    public void onSectionClicked(@NotNull HomeSection section) {
        ExtensionsKt.onSectionClicked(this, section);
    }
}
