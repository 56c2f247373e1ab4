package app.review.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import j0.f.a.k;

/**
 * Holds the inflated row and the date formatter handed down from the adapter. Views are looked up
 * from containerView on each bind.
 */
public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;
    @NotNull
    public final l<k, CharSequence> dateFormatter;

    public ReviewViewHolder(@NotNull View containerView, @NotNull l<? super k, ? extends CharSequence> dateFormatter) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.containerView = containerView;
        // The cast drops the wildcard bounds so the formatter can be called with a k directly.
        this.dateFormatter = (l<k, CharSequence>) dateFormatter;
    }
}
