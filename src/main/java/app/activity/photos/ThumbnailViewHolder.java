/*
 * Holder for the route thumbnail row that keeps its root view, so the adapter and load callback
 * can reach its image, shimmer and gradient views.
 */
package app.activity.photos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    public ThumbnailViewHolder(@NotNull View containerView) {
        super(containerView);

        this.containerView = containerView;
    }
}
