/*
 * Image-fetch callback that finds the banner's shimmer view through the held holder and stops its
 * animation; it ignores the fetch result, so success and failure alike end the shimmer.
 */
package app.home.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import uk.os.getoutside.R;

/**
 * Stops the banner shimmer once the image load has finished.
 */
public final class BannerShimmerStopper extends Lambda<Unit> implements Function1<DataFetchResult, Unit> {
    public final BannerViewHolder holder;

    @Override
    public Unit invoke(DataFetchResult it) {
        ((ShimmerLayout) holder.containerView.findViewById(R.id.homeItemBannerImageShimmer)).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public BannerShimmerStopper(BannerViewHolder holder) {
        // Arity 1 matches the single fetch-result argument.
        super(1);
        this.holder = holder;
    }
}
