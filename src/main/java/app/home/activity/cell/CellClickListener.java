/*
 * Click handler set on each bound cell. It keeps the item and position from that bind and hands
 * them to the adapter's ActivityListener on every tap.
 */
package app.home.activity.cell;

import android.view.View;

import app.home.model.DetailedItem;

public final class CellClickListener implements View.OnClickListener {
    public final DetailedItem detailedItem;
    public final int position;
    public final ActivityAdapter adapter;

    public CellClickListener(ActivityAdapter adapter, DetailedItem detailedItem, int position) {
        this.adapter = adapter;
        this.detailedItem = detailedItem;
        this.position = position;
    }

    public final void onClick(View it) {
        this.adapter.listener.onItemClick(this.detailedItem, this.position);
    }
}
