/*
 * Click handler set on a cell's image during binding. It keeps the listener, item, position and
 * section current at that bind and reports them to HomeAdapterListener.onItemSelected. Each rebind
 * installs a new instance, so after notifyDataSetChanged the reported position follows the redrawn
 * list.
 */
package app.home.adapter.activities;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class ActivityCellClickListener implements View.OnClickListener {
    public final HomeAdapterListener listener;
    public final DetailedItem item;
    public final int position;
    public final HomeSection section;

    public ActivityCellClickListener(HomeAdapterListener homeAdapterListener, DetailedItem detailedItem, int i, HomeSection homeSection) {
        this.listener = homeAdapterListener;
        this.item = detailedItem;
        this.position = i;
        this.section = homeSection;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapterListener listener = this.listener;
        DetailedItem item = this.item;
        int position = this.position;
        HomeSection section = this.section;
        // These Kotlin checks fail before the listener is called if any captured reference is
        // null.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(section, "$section");
        listener.onItemSelected(item, position, section);
    }
}
