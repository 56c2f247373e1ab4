/*
 * Calls a two-argument callback with one item and a position fixed when the listener is built.
 * ThingsToDoAdapter creates it inside its own click handler with the holder's adapter position
 * read at that moment, so the stored position is current there.
 */
package app.home.holder.things.cell;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.home.model.MiraTroDetail;

public final class ThingClickListener implements View.OnClickListener {
    public final Function2 listener;
    public final MiraTroDetail item;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        MiraTroDetail item = this.item;
        int position = this.position;
        // Listener and item are checked only at click time; the position is a primitive and needs
        // no check.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.invoke(item, position);
    }

    public ThingClickListener(Function2 listener, MiraTroDetail item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
