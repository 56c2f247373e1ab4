/*
 * Callback run when a photo load reports a DataFetchResult. It stops the shimmer placeholder in
 * the holder's item view whatever the result holds, since the value is only checked for null.
 */
package app.activity.carousel;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.glide.thumbnail.DataFetchResult;

import uk.os.getoutside.R;

public final class HideShimmerFunction extends Lambda implements Function1 {
    public final PhotoViewHolder holder;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DataFetchResult) obj, "it");
        // The shimmer is looked up in the holder's containerView on each call rather than cached.
        View view = holder.containerView;
        ((ShimmerLayout) (view == null ? null : view.findViewById(R.id.item_activity_detail_photo_shimmer))).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public HideShimmerFunction(PhotoViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
