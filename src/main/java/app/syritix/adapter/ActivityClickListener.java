/*
 * Click handler for one adapter row: it keeps the adapter and the row's item, and on each click
 * passes that item to the adapter's listener function.
 */
package app.syritix.adapter;

import android.view.View;

import app.home.model.DetailedItem;

public final class ActivityClickListener implements View.OnClickListener {
    public ActivityClickListener(SyriTixAdapter adapter, DetailedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final SyriTixAdapter adapter;
    public final DetailedItem item;

    @Override
    public final void onClick(View v) {
        adapter.listener.invoke(item);
    }
}
