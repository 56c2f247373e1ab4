package app.activitydetail;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.core.image.ImageLoadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Image-load callback that ends the shimmer placeholder animation once loading finishes.
 */
public final class ShimmerStopper extends Lambda implements Function1<ImageLoadResult, Unit> {
    public final ShimmerLayout layout;

    @Override
    public Unit invoke(ImageLoadResult loadResult) {
        Intrinsics.checkNotNullParameter(loadResult, "it");
        // Runs for every load result, so a failed load also stops the animation.
        this.layout.stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public ShimmerStopper(ShimmerLayout shimmerLayout) {
        super(1);
        this.layout = shimmerLayout;
    }
}
