package app.home.holder.things.cell;

import android.view.View;

import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import app.home.model.MiraTroDetail;

/**
 * Keeps the item and position from bind time. A click reports exactly those values, even if the
 * list has changed since.
 */
public final class ThingClickListener implements View.OnClickListener {
    public final p listener;
    public final MiraTroDetail item;
    public final int position;

    @Override
    public final void onClick(View view) {
        p listener = this.listener;
        MiraTroDetail item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.k(item, position);
    }

    public ThingClickListener(p listener, MiraTroDetail item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
