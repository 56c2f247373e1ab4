package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class HomeItemAdapterListener implements HomeAdapterListener {
    public final e0.w0.u.l<DetailedItem, Unit> onItemClickAction;

    public HomeItemAdapterListener(e0.w0.u.l<? super DetailedItem, Unit> onItemClickAction) {
        // Unchecked cast from the wildcard type. It holds because the action is only invoked with
        // DetailedItem values, which a consumer of any supertype accepts.
        this.onItemClickAction = (e0.w0.u.l<DetailedItem, Unit>) onItemClickAction;
    }

    @Override
    public void onItemBound(@j0.d.a.f MiraTroDetail clickedItem, int i) {
        ExtensionsKt.handleItemBound(this, clickedItem);
    }

    @Override
    public void onItemClicked(@j0.d.a.f HomeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onItemSelected(@j0.d.a.f DetailedItem item, int i, @j0.d.a.f HomeSection section) {
        Intrinsics.checkNotNullParameter(item, "clickedItem");
        Intrinsics.checkNotNullParameter(section, "section");
        DetailedItem detailedItem = item;
        // Only the item reaches the action; the position and section are not forwarded.
        this.onItemClickAction.n(detailedItem);
    }

    @Override
    public void onReset() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onSectionChanged(int i, @j0.d.a.f HomeSection section) {
        ExtensionsKt.handleSectionChanged(this, section);
    }

    @Override
    public void onSectionClicked(@j0.d.a.f HomeSection section) {
        ExtensionsKt.handleSectionClicked(this, section);
    }
}
