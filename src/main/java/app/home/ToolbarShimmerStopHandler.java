/*
 * Stops the explore toolbar image shimmer when invoked. ToolbarHeaderHandler passes it as the
 * image loading listener, so it ends the shimmer that the Loading state started.
 */
package app.home;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class ToolbarShimmerStopHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public ToolbarShimmerStopHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument is ignored, so every call has the same effect and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        // When the fragment view is null, or has no shimmer view, the stop call below is skipped.
        View view = this.fragment.getView();
        ShimmerLayout shimmer = (ShimmerLayout) (view == null ? null : view.findViewById(R.id.exploreToolbarImageShimmer));
        if (shimmer != null) {
            shimmer.stopShimmerAnimation();
        }
        return Unit.INSTANCE;
    }
}
