/*
 * Shows a single route thumbnail in a one-row RecyclerView. Binding cancels any earlier load on
 * the image, shows a shimmer background with the gradient hidden, then loads the
 * ThumbnailWithPlaceholder's request with its placeholder. ThumbnailLoadedCallback stops the
 * shimmer and restores the gradient when the loader calls back. Taps go through
 * DelegatingClickListener to the clickListener field, which callers may set or replace at any
 * time.
 */
package app.activity.photos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ExtensionsKt;
import app.activitydetail.ThumbnailWithPlaceholder;

import uk.os.getoutside.R;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    @NotNull
    public final ThumbnailWithPlaceholder photo;
    @Nullable
    public View.OnClickListener clickListener;

    public ThumbnailAdapter(@NotNull ThumbnailWithPlaceholder thumbnailWithPlaceholder) {
        super();
        this.photo = thumbnailWithPlaceholder;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the photo holds, so onBindViewHolder only sees position
        // 0.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the route thumbnail layout; viewType is ignored.
        return new ThumbnailViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_activity_detail_thumbnail_route));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        ThumbnailWithPlaceholder thumbnailWithPlaceholder = this.photo;
        View view = null;
        // Cancelling first keeps a load left from an earlier bind from overwriting the new one.
        ExtensionsKt.cancelImageLoad((AppCompatImageView) (thumbnailViewHolder.containerView == null ? null : thumbnailViewHolder.containerView.findViewById(R.id.image_item_activity_detail_photo)));
        View container = thumbnailViewHolder.containerView;
        ImageView imageView = (AppCompatImageView) (container == null ? null : container.findViewById(R.id.image_item_activity_detail_photo));
        Context context = thumbnailViewHolder.itemView.getContext();
        imageView.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.shimmer_rounded_placeholder));
        View gradient = thumbnailViewHolder.containerView == null ? null : thumbnailViewHolder.containerView.findViewById(R.id.gradient);
        ExtensionsKt.setVisibleOrGone(gradient, false);
        ((ShimmerLayout) (thumbnailViewHolder.containerView == null ? null : thumbnailViewHolder.containerView.findViewById(R.id.item_activity_detail_photo_shimmer))).startShimmerAnimation();
        if (thumbnailViewHolder.containerView != null) {
            view = thumbnailViewHolder.containerView.findViewById(R.id.image_item_activity_detail_photo);
        }
        // The callback is tied to this holder, so it clears that holder's shimmer once the load
        // reports back.
        ExtensionsKt.loadImageItem((AppCompatImageView) view, thumbnailWithPlaceholder.request, thumbnailWithPlaceholder.placeholder, new ThumbnailLoadedCallback(thumbnailViewHolder));
        thumbnailViewHolder.itemView.setOnClickListener(new DelegatingClickListener(this));
    }
}
