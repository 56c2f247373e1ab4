/*
 * Click handler bound to one HomeItem: a click asks the item for its section and reports that
 * section to HomeAdapterListener.onSectionClicked. The listener and item are fixed at
 * construction, and null values fail the Kotlin checks before the call.
 */
package app.home.adapter3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter2.HomeAdapterListener;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeAdapterListener listener;
    public final HomeItem item;

    public HomeItemClickListener(HomeAdapterListener homeAdapterListener, HomeItem homeItem) {
        this.listener = homeAdapterListener;
        this.item = homeItem;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapterListener listener = this.listener;
        HomeItem item = this.item;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onSectionClicked(item.getSection());
    }
}
