/*
 * Load-finished callback for the route thumbnail row. It ignores its argument, stops the shimmer
 * started in ThumbnailAdapter.onBindViewHolder, makes the gradient visible again and returns Unit.
 */
package app.activity.photos;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class ThumbnailLoadedCallback extends Lambda implements Function1 {
    public final ThumbnailViewHolder holder;

    public ThumbnailLoadedCallback(ThumbnailViewHolder thumbnailViewHolder) {
        super(1);
        this.holder = thumbnailViewHolder;
    }

    // stops the shimmer and shows the gradient again
    @Override
    public Object invoke(Object obj) {
        ((ShimmerLayout) (this.holder.containerView == null ? null : this.holder.containerView.findViewById(R.id.item_activity_detail_photo_shimmer))).stopShimmerAnimation();
        View view = null;
        if (this.holder.containerView != null) {
            view = this.holder.containerView.findViewById(R.id.gradient);
        }
        // Passing true reverses the false set on the gradient during binding; views are found from
        // the holder's root at call time.
        ExtensionsKt.setVisibleOrGone(view, true);
        return Unit.INSTANCE;
    }
}
