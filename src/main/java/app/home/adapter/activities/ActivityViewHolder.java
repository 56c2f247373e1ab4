package app.home.adapter.activities;

import android.view.View;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Holder for view type 1, a single activity cell.
 */
public final class ActivityViewHolder extends ActivitiesBaseViewHolder {
    public ActivityViewHolder(@f View view) {
        super(view);
        j.e(view, "view");
    }
}
