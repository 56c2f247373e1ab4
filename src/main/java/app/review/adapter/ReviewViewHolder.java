/*
 * Holder for one review row. It keeps the inflated root, which ReviewAdapter searches by id while
 * binding, and the date formatter the adapter passed in when creating it. Both are fixed for the
 * holder's lifetime, so each rebind uses the same formatter.
 */
package app.review.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.OffsetDateTime;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;
    @NotNull
    public final Function1<OffsetDateTime, CharSequence> dateFormatter;

    public ReviewViewHolder(@NotNull View containerView, @NotNull Function1<? super OffsetDateTime, ? extends CharSequence> dateFormatter) {
        // The root is passed to the base class so that RecyclerView tracks it as the holder's
        // itemView.
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.containerView = containerView;
        this.dateFormatter = (Function1<OffsetDateTime, CharSequence>) dateFormatter;
    }
}
