/*
 * Image-load callback for BasicViewHolder. When the loader reports a DataFetchResult, whatever it
 * holds, it stops that cell's shimmer animation and returns Unit.
 */
package app.home.activity.cell;

import app.glide.thumbnail.DataFetchResult;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class ImageCallback extends Lambda implements Function1 {
    public final BasicViewHolder holder;

    public Object invoke(Object value) {
        DataFetchResult it = (DataFetchResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ((ShimmerLayout) holder.containerView3.findViewById(R.id.itemActivityCellImageShimmer)).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public ImageCallback(BasicViewHolder holder) {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
        this.holder = holder;
    }
}
