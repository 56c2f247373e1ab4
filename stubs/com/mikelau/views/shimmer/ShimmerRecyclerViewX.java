/*
 * Stand-in for the shimmer RecyclerView library (com.mikelau.views.shimmer), which the package
 * registry does not serve. Only the members the app calls are here, written from its callers:
 * a plain RecyclerView that shows grey placeholder cells while loading.
 */
package com.mikelau.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can swap in a placeholder adapter while its content loads.
 * {@link #showShimmerAdapter()} keeps the adapter and layout manager the app set and shows
 * {@link #DEFAULT_PLACEHOLDER_COUNT} placeholder cells; {@link #hideShimmerAdapter()} puts the
 * app's adapter and layout manager back. An adapter or layout manager set while the placeholders
 * show is kept and applied when they are hidden.
 */
public class ShimmerRecyclerViewX extends RecyclerView {

    /** How many placeholder cells are shown while loading. */
    public static final int DEFAULT_PLACEHOLDER_COUNT = 10;

    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE0, 0xE0, 0xE0);
    private static final int PLACEHOLDER_WIDTH_DP = 160;
    private static final int PLACEHOLDER_HEIGHT_DP = 120;
    private static final int PLACEHOLDER_MARGIN_DP = 4;

    @Nullable
    private RecyclerView.Adapter actualAdapter;
    @Nullable
    private RecyclerView.LayoutManager actualLayoutManager;
    @Nullable
    private BindViewHolderPlugin bindViewHolderPlugin;
    private boolean showingShimmer;

    public ShimmerRecyclerViewX(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBindViewHolderPlugin(@Nullable BindViewHolderPlugin plugin) {
        this.bindViewHolderPlugin = plugin;
    }

    /** Shows the placeholder cells in place of the app's adapter; does nothing if already shown. */
    public void showShimmerAdapter() {
        if (showingShimmer) {
            return;
        }
        actualAdapter = getAdapter();
        actualLayoutManager = getLayoutManager();
        showingShimmer = true;
        super.setLayoutManager(placeholderLayoutManager(actualLayoutManager));
        super.setAdapter(new PlaceholderAdapter());
    }

    /**
     * Puts the app's adapter and layout manager back. The adapter is set again even when no
     * placeholders show, as setting an adapter ends a suppressed layout on Android.
     */
    public void hideShimmerAdapter() {
        showingShimmer = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        actualAdapter = adapter;
        if (!showingShimmer) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        actualLayoutManager = layoutManager;
        if (!showingShimmer) {
            super.setLayoutManager(layoutManager);
        }
    }

    /**
     * Lays the placeholders out like the app's layout manager: the same span count for a grid,
     * the same orientation for a list, and a horizontal row when the app has set none yet.
     */
    private RecyclerView.LayoutManager placeholderLayoutManager(@Nullable RecyclerView.LayoutManager actual) {
        if (actual instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) actual;
            return new GridLayoutManager(getContext(), grid.getSpanCount(), grid.getOrientation(), false);
        }
        if (actual instanceof LinearLayoutManager) {
            return new LinearLayoutManager(getContext(), ((LinearLayoutManager) actual).getOrientation(), false);
        }
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    private boolean isHorizontal() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Grey cells shown while loading, handed to the plugin when created and bound. */
    private final class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            Holder(@NonNull FrameLayout cell) {
                super(cell);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int width = isHorizontal() ? dpToPx(PLACEHOLDER_WIDTH_DP) : ViewGroup.LayoutParams.MATCH_PARENT;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, dpToPx(PLACEHOLDER_HEIGHT_DP));
            int margin = dpToPx(PLACEHOLDER_MARGIN_DP);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);
            cell.setBackgroundColor(PLACEHOLDER_COLOR);
            if (bindViewHolderPlugin != null) {
                bindViewHolderPlugin.hookToShimmerLayout(cell);
            }
            return new Holder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (bindViewHolderPlugin != null) {
                bindViewHolderPlugin.hookToOnBindViewHolder(holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return DEFAULT_PLACEHOLDER_COUNT;
        }
    }
}
