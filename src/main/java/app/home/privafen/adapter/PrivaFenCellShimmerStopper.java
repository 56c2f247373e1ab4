/*
 * Image-fetch callback for a cell: it looks up the image shimmer through the held holder's view
 * and stops its animation, ignoring the fetch result so both success and failure end the shimmer.
 */
package app.home.privafen.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.glide.thumbnail.DataFetchResult;

import uk.os.getoutside.R;

/**
 * Stops the cell image shimmer once the image load has finished.
 */
public final class PrivaFenCellShimmerStopper extends Lambda<Unit> implements Function1<DataFetchResult, Unit> {
    public final PrivaFenCellViewHolder holder;

    @Override
    public Unit invoke(DataFetchResult it) {
        ((ShimmerLayout) holder.containerView.findViewById(R.id.itemPrivaFenImageShimmer)).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

    public PrivaFenCellShimmerStopper(PrivaFenCellViewHolder holder) {
        // Arity 1 matches the one fetch-result argument.
        super(1);
        this.holder = holder;
    }
}
