/*
 * Callback that takes an image fetch result and stops the shimmer animation on the fragment's
 * image placeholder once the result arrives.
 */
package app.miratro.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;
import uk.os.getoutside.R;

public final class StopImageShimmerAction extends Lambda implements Function1 {
	public final MiraTroDetailFragment fragment;

	public StopImageShimmerAction(MiraTroDetailFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object input) {
		// Only null is rejected. The result's content plays no part, so every non-null result
		// stops the shimmer in the same way.
		DataFetchResult result = (DataFetchResult) input;
		Intrinsics.checkNotNullParameter(result, "it");
		// When the fragment view is null, or has no shimmer view, the stop call below is
		// skipped.
		View view = this.fragment.getView();
		// The view is looked up on each call rather than cached, so a recreated fragment view is
		// found again.
		ShimmerLayout shimmer = (ShimmerLayout) (view == null ? null : view.findViewById(R.id.itemMiraTroImageShimmer));
		if (shimmer != null) {
			shimmer.stopShimmerAnimation();
		}
		return Unit.INSTANCE;
	}
}
