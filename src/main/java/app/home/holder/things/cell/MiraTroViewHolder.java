package app.home.holder.things.cell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Holds the cell view and the adapter's params (which may be null), used during binding to size
 * and pad the cell.
 */
public final class MiraTroViewHolder extends RecyclerView.c0_2 {

    @f
    public final View containerView;
    @g
    public final ThingsToDoAdapterParams params;

    public MiraTroViewHolder(@f View view, @g ThingsToDoAdapterParams thingsToDoAdapterParams) {
        super(view);
        j.e(view, "containerView");
        this.containerView = view;
        this.params = thingsToDoAdapterParams;
    }
}
