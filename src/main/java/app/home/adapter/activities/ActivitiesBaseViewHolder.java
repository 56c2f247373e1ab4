package app.home.adapter.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Common type for the cell and footer holders; itemView is the inflated row that binding searches
 * by id.
 */
public abstract class ActivitiesBaseViewHolder extends RecyclerView.c0_2 {
    @f
    public final View itemView;

    public ActivitiesBaseViewHolder(@f View view) {
        super(view);
        j.e(view, "view");
        this.itemView = view;
    }
}
