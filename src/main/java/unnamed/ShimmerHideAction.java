/*
 * One-argument callback that takes a DataFetchResult and stops the shimmer animation on the image
 * placeholder of the LoadingActivityViewHolder held in the field named fragment. Index 0 and index
 * 1 run the same steps, and any other index throws NullPointerException. invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import app.glide.thumbnail.DataFetchResult;
import app.syritix.adapter.LoadingActivityViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShimmerHideAction extends Lambda implements Function1 {
    public final int index;
    public final Object fragment;

    public ShimmerHideAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        int index = this.index;
        // shimmer stays null unless containerView is set, and it is then cast to ShimmerLayout and
        // used without a check. So containerView must be non-null and contain the shimmer view
        // when invoke runs.
        View shimmer = null;
        if (index != 0) {
            if (index == 1) {
                Intrinsics.checkNotNullParameter((DataFetchResult) result, "it");
                View containerView = ((LoadingActivityViewHolder) this.fragment).containerView;
                if (containerView != null) {
                    shimmer = containerView.findViewById(R.id.itemActivityCellImageShimmer);
                }
                ((ShimmerLayout) shimmer).stopShimmerAnimation();
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((DataFetchResult) result, "it");
            View containerView2 = ((LoadingActivityViewHolder) this.fragment).containerView;
            if (containerView2 != null) {
                shimmer = containerView2.findViewById(R.id.itemActivityCellImageShimmer);
            }
            ((ShimmerLayout) shimmer).stopShimmerAnimation();
        }
        return Unit.INSTANCE;
    }
}
