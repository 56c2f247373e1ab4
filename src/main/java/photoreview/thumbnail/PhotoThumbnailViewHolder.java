/*
 * Holder for one thumbnail item. containerView is the same view as itemView, and the adapter and
 * ShimmerStopCallback look up the photo, shimmer and remove views in it by id.
 */
package photoreview.thumbnail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

//View Holder for PhotoThumbnailAdapter.
public final class PhotoThumbnailViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    public PhotoThumbnailViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }
}
