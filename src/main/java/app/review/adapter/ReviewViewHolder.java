package app.review.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.u.l;
import e0.w0.v.j;

import j0.d.a.f;
import j0.f.a.k;

/**
 * Holds the inflated row and the date formatter handed down from the adapter. Views are looked up
 * from containerView on each bind.
 */
public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    @f
    public final View containerView;
    @f
    public final l<k, CharSequence> dateFormatter;

    public ReviewViewHolder(@f View containerView, @f l<? super k, ? extends CharSequence> dateFormatter) {
        super(containerView);
        j.e(containerView, "containerView");
        j.e(dateFormatter, "dateFormatter");
        this.containerView = containerView;
        // The cast drops the wildcard bounds so the formatter can be called with a k directly.
        this.dateFormatter = (l<k, CharSequence>) dateFormatter;
    }
}
