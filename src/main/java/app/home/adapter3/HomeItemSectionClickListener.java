/*
 * Click handler bound to one HomeItem.Activities entry. A click passes that whole entry to
 * HomeAdapterListener.onItemClicked, rather than only its section as HomeItemClickListener does.
 * Both references are fixed at construction and checked for null before the call.
 */
package app.home.adapter3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter2.HomeAdapterListener;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;

public final class HomeItemSectionClickListener implements View.OnClickListener {
    public final HomeAdapterListener listener;
    public final HomeItem.Activities item;

    public HomeItemSectionClickListener(HomeAdapterListener homeAdapterListener, HomeItem.Activities activities) {
        this.listener = homeAdapterListener;
        this.item = activities;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapterListener listener = this.listener;
        HomeItem.Activities item = this.item;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onItemClicked(item);
    }
}
