/*
 * View holder for a review photo row that keeps its root view and a date formatter. The unchecked
 * cast narrows the formatter's wildcard type. It holds as long as only OffsetDateTime values are
 * passed in, since the declared bound accepts those and returns a CharSequence.
 */
package app.reviews.detail.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import org.threeten.bp.OffsetDateTime;

public final class ReviewPhotoViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public final Function1<OffsetDateTime, CharSequence> formatter;

    @SuppressWarnings("unchecked")
    public ReviewPhotoViewHolder(View containerView,
            Function1<? super OffsetDateTime, ? extends CharSequence> formatter) {
        super(containerView);
        this.containerView = containerView;
        this.formatter = (Function1<OffsetDateTime, CharSequence>) formatter;
    }
}
