/*
 * Click handler bound to one item at construction: any click passes that same item to the stored
 * function, so a cell reports which article was tapped.
 */
package app.home.privafen.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.home.model2.HomeItem2;

public final class PrivaFenCellClickListener implements View.OnClickListener {
    public final Function1<? super HomeItem2, Unit> listener;
    public final HomeItem2 item;

    @Override
    public final void onClick(View v) {
        listener.invoke(item);
    }

    public PrivaFenCellClickListener(Function1<? super HomeItem2, Unit> listener, HomeItem2 item) {
        this.listener = listener;
        this.item = item;
    }
}
