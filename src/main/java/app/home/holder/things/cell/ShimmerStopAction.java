/*
 * Completion callback that ThingsToDoAdapter passes to loadImageUrl. When the fetch reports a
 * DataFetchResult, it stops the cell's shimmer animation and shows the gradient that the adapter
 * hid when loading began. It ignores what the result holds, so every completion runs the same
 * steps, always on the holder captured at construction.
 */
package app.home.holder.things.cell;

import android.view.View;

import app.extensions.ExtensionsKt;
import app.glide.thumbnail.DataFetchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.supercharge.shimmerlayout.ShimmerLayout;

import uk.os.getoutside.R;

public final class ShimmerStopAction extends Lambda implements Function1 {
    public final MiraTroViewHolder holder;

    @Override
    public Object invoke(Object obj) {
        // The result is only cast and null-checked; a null result throws here before any view
        // changes.
        Intrinsics.checkNotNullParameter((DataFetchResult) obj, "it");
        View view = this.holder.containerView;
        View view2 = null;
        View itemMiraTroSquareCellShimmer;
        if (view == null) {
            itemMiraTroSquareCellShimmer = null;
        } else {
            itemMiraTroSquareCellShimmer = view.findViewById(R.id.itemMiraTroSquareCellShimmer);
        }
        ((ShimmerLayout) itemMiraTroSquareCellShimmer).stopShimmerAnimation();
        View view3 = this.holder.containerView;
        if (view3 != null) {
            view2 = view3.findViewById(R.id.gradient);
        }
        Intrinsics.checkNotNullExpressionValue(view2, "gradient");
        ExtensionsKt.setVisibleOrGone(view2, true);
        return Unit.INSTANCE;
    }

    public ShimmerStopAction(MiraTroViewHolder miraTroViewHolder) {
        super(1);
        this.holder = miraTroViewHolder;
    }
}
