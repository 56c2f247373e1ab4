/*
 * One-argument callback handed to the image loader for a photo row. It ignores its argument,
 * undoes the loading state set at bind time by stopping the row's shimmer and showing the
 * gradient, and returns Unit.
 */
package app.activity.photos;

import androidx.appcompat.widget.AppCompatImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class PhotoLoadedCallback extends Lambda implements Function1 {
    public final PhotoViewHolder holder;

    public PhotoLoadedCallback(PhotoViewHolder photoViewHolder) {
        super(1);
        this.holder = photoViewHolder;
    }

    // stops the shimmer and shows the gradient again
    @Override
    public Object invoke(Object obj) {
        ((ShimmerLayout) this.holder.containerView.findViewById(R.id.item_activity_detail_photo_shimmer)).stopShimmerAnimation();
        // Views are looked up from containerView at call time, so it acts on whatever the holder
        // shows when the load finishes.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.holder.containerView.findViewById(R.id.gradient);
        ExtensionsKt.setVisibleOrGone(appCompatImageView, true);
        return Unit.INSTANCE;
    }
}
