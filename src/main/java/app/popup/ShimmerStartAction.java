/*
 * A one-argument Kotlin function for a data fetch result: whatever the result holds, it stops the
 * shimmer animation on the widget's shimmer layout and returns Unit.
 */
package app.popup;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.platform.view.RoundLabeledImageWidget;
import uk.os.getoutside.R;

public final class ShimmerStartAction extends Lambda<Unit> implements Function1<DataFetchResult, Unit> {

	public final RoundLabeledImageWidget widget;

	@Override
	public Unit invoke(DataFetchResult dataFetchResult){
		Intrinsics.checkNotNullParameter(dataFetchResult, "it");
		((ShimmerLayout)widget.findViewById(R.id.roundLabeledImageShimmer)).stopShimmerAnimation();
		return Unit.INSTANCE;
	}

	/**
	 * super(1) declares the arity of one to the Kotlin Lambda base.
	 */
	public ShimmerStartAction(RoundLabeledImageWidget widget){
		super(1);
		this.widget = widget;
	}
}
