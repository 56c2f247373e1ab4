package app.tag.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Only keeps the inflated row. TagAdapter looks up its text views on each bind.
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    @f
    public final View containerView;

    public TagViewHolder(@f View containerView) {
        super(containerView);
        j.e(containerView, "containerView");
        this.containerView = containerView;
    }
}
