/*
 * View holder for a review row that keeps its root view and a date formatter. The unchecked cast
 * narrows the formatter's wildcard type. It holds while the formatter is only given OffsetDateTime
 * values, which its declared bound accepts, returning a CharSequence.
 */
package app.reviews.detail.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import org.threeten.bp.OffsetDateTime;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public final Function1<OffsetDateTime, CharSequence> formatter;

    @SuppressWarnings("unchecked")
    public ReviewViewHolder(View containerView, Function1<? super OffsetDateTime, ? extends CharSequence> formatter) {
        super(containerView);
        this.containerView = containerView;
        this.formatter = (Function1<OffsetDateTime, CharSequence>) formatter;
    }
}
