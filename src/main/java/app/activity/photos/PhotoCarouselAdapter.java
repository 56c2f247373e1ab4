/*
 * Binds the activity-detail photo carousel, where each CarouselImageItem's viewType chooses one of
 * three holders: an add-photo tile, a no-photo tile or a photo row. Photo rows cancel any earlier
 * load and show a shimmer with the gradient hidden. They then load the url and leave
 * PhotoLoadedCallback to undo that loading state. Add and no-photo tiles load blurred,
 * center-cropped images through Glide using the adapter-wide placeholder. Taps on photos report
 * the row's adapter position through positionListener, while taps on the other tiles pass the view
 * to clickListener.
 */
package app.activity.photos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.glide.thumbnail.ThumbnailRequestOptions;
import app.network.image.BlurTransformation;
import app.activitydetail.ActivityPhoto;

import uk.os.getoutside.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Items are diffed by CarouselDiffCallback, so submitList rebinds only rows whose media id or url
 * changed.
 */
public final class PhotoCarouselAdapter extends ListAdapter<CarouselImageItem, RecyclerView.ViewHolder> {
    /**
     * The placeholder used for every row; the adapter reads this, not the item's own
     * placeholderResId.
     */
    public final int placeholderResId;
    @NotNull
    public final Function1<Integer, Unit> positionListener;
    @NotNull
    public final Function1<View, Unit> clickListener;

    public PhotoCarouselAdapter(@DrawableRes int placeholderResId, @NotNull Function1<? super Integer, Unit> positionListener, @NotNull Function1<? super View, Unit> listener) {
        super(CarouselDiffCallback.INSTANCE);
        this.placeholderResId = placeholderResId;
        this.positionListener = (Function1<Integer, Unit>) positionListener;
        this.clickListener = (Function1<View, Unit>) listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Passing the item's viewType straight through lets onCreateViewHolder pick the layout;
        // for example, an item with viewType 2 is inflated as a NoPhotoViewHolder.
        return ((CarouselImageItem) getItem(position)).viewType;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // view type 1 is the add-photo tile, 2 the no-photo placeholder, anything else a photo
        if (viewType == 1) {
            return new AddPhotoViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_activity_detail_photo_add_new));
        }
        if (viewType == 2) {
            return new NoPhotoViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_activity_detail_photo_no_photo));
        }
        return new PhotoViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_activity_detail_photo));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddPhotoViewHolder) {
            // the add-photo tile is only bound at the last position
            if (position != getItemCount() - 1) {
                // An add holder bound at any other position keeps whatever image and click
                // listener it had before.
                return;
            }
            AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) holder;
            int placeholder = this.placeholderResId;
            ActivityPhoto photo = ((CarouselImageItem) getItem(position)).photo;
            String url = null;
            if (photo != null) {
                url = photo.url;
            }
            // Setting the placeholder synchronously shows it at once, before Glide's asynchronous
            // load starts.
            addPhotoViewHolder.image.setImageResource(placeholder);
            // With a null url Glide has no model and falls back to the placeholder. The request
            // caches on disk with DiskCacheStrategy.ALL and center-crops.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(addPhotoViewHolder.itemView.getContext()).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(placeholder)).transform(new CenterCrop())).optionalCenterCrop();
            // The blurred thumbnail options are applied on top of the center-crop request before
            // loading into the tile's image.
            BlurTransformation blur = new BlurTransformation(5, 10);
            request.apply((ThumbnailRequestOptions) new ThumbnailRequestOptions().transform(blur)).into(addPhotoViewHolder.image);
            // Add-tile taps report the view itself, not a position.
            holder.itemView.setOnClickListener(new ViewClickFunction(this.clickListener));
        } else if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            int placeholder = this.placeholderResId;
            ActivityPhoto photo = ((CarouselImageItem) getItem(position)).photo;
            String url;
            if (photo == null) {
                url = null;
            } else {
                url = photo.url;
            }
            View containerView = photoViewHolder.containerView;
            View photoView;
            if (containerView == null) {
                photoView = null;
            } else {
                photoView = containerView.findViewById(R.id.image_item_activity_detail_photo);
            }
            // Cancelling any pending load first stops a request started for the holder's previous
            // item from landing in this recycled view.
            ExtensionsKt.cancelImageLoad((AppCompatImageView) photoView);
            // Without a url the placeholder is set directly; no shimmer is started and no load
            // callback is registered.
            if (url == null) {
                View view = photoViewHolder.containerView;
                ((AppCompatImageView) (view != null ? view.findViewById(R.id.image_item_activity_detail_photo) : null))
                        .setImageResource(placeholder);
            } else {
                View view = photoViewHolder.containerView;
                ImageView imageView = (AppCompatImageView) (view == null ? null
                        : view.findViewById(R.id.image_item_activity_detail_photo));
                Context context = photoViewHolder.itemView.getContext();
                // The shimmer background and hidden gradient stay until the load callback stops
                // the shimmer and shows the gradient.
                imageView.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.shimmer_rounded_placeholder));
                View gradientContainer = photoViewHolder.containerView;
                View gradient;
                if (gradientContainer == null) {
                    gradient = null;
                } else {
                    gradient = gradientContainer.findViewById(R.id.gradient);
                }
                ExtensionsKt.setVisibleOrGone(gradient, false);
                View shimmerContainer = photoViewHolder.containerView;
                ((ShimmerLayout) (shimmerContainer == null ? null : shimmerContainer.findViewById(R.id.item_activity_detail_photo_shimmer))).startShimmerAnimation();
                View targetContainer = photoViewHolder.containerView;
                View target = null;
                if (targetContainer != null) {
                    target = targetContainer.findViewById(R.id.image_item_activity_detail_photo);
                }
                // The callback captures this holder, so it updates the views the holder shows when
                // the load reports back.
                ExtensionsKt.loadImageUrl((AppCompatImageView) target, url, placeholder, false, new PhotoLoadedCallback(photoViewHolder));
            }
            // The listener reads the holder's adapter position at tap time rather than the bound
            // position, so the value reflects inserts or moves made after binding.
            holder.itemView.setOnClickListener(new PhotoClickListener(this, holder));
        } else if (holder instanceof NoPhotoViewHolder) {
            NoPhotoViewHolder noPhotoViewHolder = (NoPhotoViewHolder) holder;
            int placeholder = this.placeholderResId;
            int defaultValue = NoPhotoViewHolder.defaultValue;
            // The no-photo tile always loads a null model, so Glide shows the adapter's
            // placeholder, with the same cached, center-cropped, blurred options as the add tile.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(noPhotoViewHolder.itemView.getContext()).load((String) null)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(placeholder)).transform(new CenterCrop())).optionalCenterCrop();
            BlurTransformation blur = new BlurTransformation(5, 10);
            RequestBuilder blurredRequest = request.apply((ThumbnailRequestOptions) new ThumbnailRequestOptions().transform(blur));
            View view = noPhotoViewHolder.view;
            blurredRequest.into((ImageView) (view != null ? view.findViewById(R.id.item_activity_detail_photo_add_new_image) : null));
            // As with the add tile, a tap passes the view to clickListener.
            holder.itemView.setOnClickListener(new ViewClickListener(this.clickListener));
        }
    }
}
