/*
 * Shows one thumbnail for each Uri in uris. Binding restarts the item's shimmer and starts a Glide
 * request into item_thumbnail_photo. The request's GlideImageListener gets a ShimmerStopCallback,
 * so the shimmer ends when the load reports back. Changing uris or the callbacks does not refresh
 * anything, so callers must notify the adapter.
 */
package photoreview.thumbnail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.dialog.GlideImageListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.extension.RoundedImageView;
import uk.os.getoutside.R;

/**
 * Adapter for the photo thumbnails of AddPhotoForReviewView.
 * <p>
 * Each thumbnail is loaded from its Uri with Glide, with a shimmer while loading.
 * Clicks on a photo and on its remove button are passed with the photo's Uri to the listeners.
 */
public final class PhotoThumbnailAdapter extends RecyclerView.Adapter<PhotoThumbnailViewHolder> {
    @NotNull
    public List<? extends Uri> uris = new ArrayList<>();
    /**
     * Both callbacks may stay null, and the click listeners then ignore taps.
     */
    @Nullable
    public Function1<? super Uri, Unit> onPhotoClick;
    @Nullable
    public Function1<? super Uri, Unit> onRemoveClick;

    /*
        Binds a thumbnail: shows the shimmer placeholder, loads the photo with Glide
        and sets the click listeners.
     */
    @Override
    public void onBindViewHolder(PhotoThumbnailViewHolder photoThumbnailViewHolder, int position) {
        PhotoThumbnailViewHolder holder = photoThumbnailViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item layout must contain item_thumbnail_photo, item_thumbnail_photo_shimmer and
        // item_thumbnail_remove. A missing id yields null, which fails at the following check,
        // cast or call.
        Uri uri = this.uris.get(position);
        Function1<? super Uri, Unit> photoClick = this.onPhotoClick;
        Function1<? super Uri, Unit> removeClick = this.onRemoveClick;
        Intrinsics.checkNotNullParameter(uri, "uri");
        View photoContainer = holder.containerView;
        View photoView = photoContainer == null ? null : photoContainer.findViewById(R.id.item_thumbnail_photo);
        Intrinsics.checkNotNullExpressionValue(photoView, "item_thumbnail_photo");
        // This runs before the new request, on a view that may have been recycled from another
        // Uri.
        ExtensionsKt.cancelImageLoad((AppCompatImageView) photoView);
        View shimmerContainer = holder.containerView;
        ((ShimmerLayout) (shimmerContainer == null ? null : shimmerContainer.findViewById(R.id.item_thumbnail_photo_shimmer))).startShimmerAnimation();
        View backgroundContainer = holder.containerView;
        RoundedImageView roundedImageView = (RoundedImageView) (backgroundContainer == null ? null : backgroundContainer.findViewById(R.id.item_thumbnail_photo));
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        roundedImageView.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.shimmer_rounded_placeholder));
        View targetContainer = holder.containerView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) (targetContainer == null ? null : targetContainer.findViewById(R.id.item_thumbnail_photo));
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "item_thumbnail_photo");
        // The callback is tied to this holder, so it stops the shimmer in whatever item the holder
        // shows when the load reports back.
        ShimmerStopCallback stopShimmerCallback = new ShimmerStopCallback(holder);
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        RequestBuilder<Drawable> load = Glide.with(appCompatImageView).load(uri);
        Intrinsics.checkNotNullExpressionValue(load, "with(this)\n        .load(uri)");
        RequestBuilder<Drawable> listener = load.listener(new GlideImageListener(appCompatImageView, R.drawable.photo_placeholder, stopShimmerCallback));
        Intrinsics.checkNotNullExpressionValue(listener, "view: AppCompatImageView\u2026urn true\n        }\n    })");
        // Glide's into() on an ImageView clears any earlier request for that view before starting
        // this one, so an older load does not land in a reused thumbnail.
        listener.into(appCompatImageView);
        // The listeners are rebuilt on each bind with the current callbacks, so later changes to
        // onPhotoClick or onRemoveClick reach a thumbnail only after it is bound again.
        holder.itemView.setOnClickListener(new PhotoOpenClickListener(photoClick, uri));
        View removeContainer = holder.containerView;
        ((AppCompatImageView) (removeContainer != null ? removeContainer.findViewById(R.id.item_thumbnail_remove) : null)).setOnClickListener(new PhotoRemoveClickListener(removeClick, uri));
    }

    /*
        Inflates a thumbnail item.
     */
    @Override
    public PhotoThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is only one item kind, so viewType is ignored.
        return new PhotoThumbnailViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_add_photo_for_review_thumbnail));
    }

    /*
        Returns the number of items in the adapter.
     */
    @Override
    public int getItemCount() {
        return this.uris.size();
    }
}
