/*
 * Stops the shimmer animation of the ShimmerLayout held in target once a DataFetchResult arrives.
 * Ids 0 and 1 behave identically: each rejects a null result, ignores its content, stops the
 * animation and returns Unit. Any other id throws a NullPointerException.
 */
package unnamed;

import app.glide.thumbnail.DataFetchResult;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStopListener extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public ShimmerStopListener(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Only nullness is checked, so any result, whatever its content, ends the shimmer the
            // same way.
            Intrinsics.checkNotNullParameter((DataFetchResult) obj, "it");
            ((ShimmerLayout) this.target).stopShimmerAnimation();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((DataFetchResult) obj, "it");
            ((ShimmerLayout) this.target).stopShimmerAnimation();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
