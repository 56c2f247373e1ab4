/*
 * Stand-in for the shimmer RecyclerView library (com.mikelau.views.shimmer), which the package
 * registry does not serve. Only the members the app calls are here, written from its callers.
 */
package com.mikelau.views.shimmer;

import android.view.View;

/**
 * Hook that lets the app size or dress the placeholder cells a {@link ShimmerRecyclerViewX}
 * shows while loading.
 */
public interface BindViewHolderPlugin {

    /** Called once for each placeholder cell when it is created, with the cell's shimmer layout. */
    void hookToShimmerLayout(View shimmerLayoutView);

    /** Called each time a placeholder cell is bound, with the cell's root view. */
    void hookToOnBindViewHolder(View rootView);
}
