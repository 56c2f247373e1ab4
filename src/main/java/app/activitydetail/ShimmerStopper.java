/*
 * Image-load callback that stops the shimmer animation of the layout it was built with, whatever
 * the load result was.
 */
package app.activitydetail;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStopper extends Lambda<Unit> implements Function1<DataFetchResult, Unit> {
    public final ShimmerLayout layout;

    @Override
    public Unit invoke(DataFetchResult loadResult) {
        // A null result throws before the shimmer is stopped, so the animation keeps running.
        Intrinsics.checkNotNullParameter(loadResult, "it");
        this.layout.stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public ShimmerStopper(ShimmerLayout shimmerLayout) {
        super(1);
        this.layout = shimmerLayout;
    }
}
