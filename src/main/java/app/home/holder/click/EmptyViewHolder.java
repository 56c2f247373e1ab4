package app.home.holder.click;

import android.view.View;

import e0.w0.v.j;

import j0.d.a.f;

import app.home.adapter2.HomeViewHolder;

/**
 * Holder that binds no data; it only keeps the container view it was given.
 */
public final class EmptyViewHolder extends HomeViewHolder {

    public EmptyViewHolder(@f View containerView) {
        super(containerView);
        j.e(containerView, "containerView");
        this.containerView = containerView;
    }

    @f
    public final View containerView;
}
