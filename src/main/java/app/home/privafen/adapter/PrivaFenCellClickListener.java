package app.home.privafen.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.home.model2.HomeItem;

/**
 * Reports the item captured when the listener was set, not whatever the list holds at click time.
 */
public final class PrivaFenCellClickListener implements View.OnClickListener {
    public final Function1<? super HomeItem, Unit> listener;
    public final HomeItem item;

    @Override
    public final void onClick(View v) {
        listener.invoke(item);
    }

    public PrivaFenCellClickListener(Function1<? super HomeItem, Unit> listener, HomeItem item) {
        this.listener = listener;
        this.item = item;
    }
}
