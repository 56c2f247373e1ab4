/*
 * Image-load callback for EventViewHolder. When the loader reports a DataFetchResult, success or
 * failure alike, it stops that cell's shimmer animation and returns Unit.
 */
package app.home.activity.cell;

import app.glide.thumbnail.DataFetchResult;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class EventImageCallback extends Lambda implements Function1 {
    public final EventViewHolder holder;

    public Object invoke(Object value) {
        DataFetchResult result = (DataFetchResult) value;
        Intrinsics.checkNotNullParameter(result, "it");
        ((ShimmerLayout) this.holder.containerView2.findViewById(R.id.itemActivityCellImageShimmer)).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public EventImageCallback(EventViewHolder holder) {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
        this.holder = holder;
    }
}
