/*
 * Click handler that calls onRefresh on the held listener for every click, without reading the
 * clicked view.
 */
package app.home.holder;

import android.view.View;

import app.home.adapter2.RefreshListener;

public final class ItemClickListener implements View.OnClickListener {
    public final RefreshListener listener;

    @Override
    public final void onClick(View v) {
        listener.onRefresh();
    }

    public ItemClickListener(RefreshListener listener) {
        this.listener = listener;
    }
}
