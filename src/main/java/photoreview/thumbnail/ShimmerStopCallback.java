/*
 * Function-object callback that stops the shimmer of the holder it was built for once the
 * thumbnail load reports a DataFetchResult. The adapter's bind creates it and passes it to
 * GlideImageListener.
 */
package photoreview.thumbnail;

import android.view.View;

import app.glide.thumbnail.DataFetchResult;
import io.supercharge.shimmerlayout.ShimmerLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.os.getoutside.R;

/**
 * Callback of a thumbnail's image load; stops the thumbnail's shimmer.
 */
public final class ShimmerStopCallback extends Lambda implements Function1 {
    public final PhotoThumbnailViewHolder viewHolder;

    /*
        Stops the shimmer once the image load reports back.
     */
    @Override
    public Object invoke(Object o) {
        // Any argument other than a DataFetchResult fails this cast, and the result's contents are
        // never read.
        Intrinsics.checkNotNullParameter((DataFetchResult) o, "it");
        View containerView = this.viewHolder.containerView;
        ((ShimmerLayout) (containerView == null ? null : containerView.findViewById(R.id.item_thumbnail_photo_shimmer))).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public ShimmerStopCallback(PhotoThumbnailViewHolder viewHolder) {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.viewHolder = viewHolder;
    }
}
