package app.miratro.detail;

import android.view.View;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;
import uk.os.getoutside.R;

public final class StopImageShimmerAction extends k implements l {
	public final MiraTroDetailFragment fragment;

	public StopImageShimmerAction(MiraTroDetailFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object n(Object input) {
		DataFetchResult result = (DataFetchResult) input;
		Intrinsics.checkNotNullParameter(result, "it");
		// When the fragment view is null, or has no shimmer view, the call below throws a
		// NullPointerException.
		View view = this.fragment.L;
		((ShimmerLayout) (view == null ? null : view.findViewById(R.id.itemMiraTroImageShimmer))).d();
		return Unit.INSTANCE;
	}
}
