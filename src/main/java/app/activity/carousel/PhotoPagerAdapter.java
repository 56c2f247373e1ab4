/*
 * Adapter for the fullscreen photo pager, with one page per URL; each page is inflated from
 * item_photo_fullscreen and held by a PhotoViewHolder. Binding loads the page's URL into the
 * zoomable image while a shimmer runs until HideShimmerFunction stops it. A tap on the photo runs
 * the shared onItemTapped callback through PhotoTapListener.
 */
package app.activity.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;

import com.github.chrisbanes.photoview.PhotoView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class PhotoPagerAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<String> urls;
    @NotNull
    public final Function0<Unit> onItemTapped;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String url = urls.get(position);
        Function0<Unit> onItemTapped = this.onItemTapped;

        Intrinsics.checkNotNullParameter(url, "photoUrl");
        Intrinsics.checkNotNullParameter(onItemTapped, "onItemTapped");

        View containerView = holder.containerView;
        View imageView = containerView == null ? null : containerView.findViewById(R.id.image_item_activity_detail_photo);

        Intrinsics.checkNotNullExpressionValue(imageView, "image_item_activity_detail_photo");
        // Any earlier load on this recycled view is cancelled before the new request, so the page
        // starts from a fresh image request.
        ExtensionsKt.cancelImageLoad((AppCompatImageView) imageView);

        // The shimmer starts before the load is requested, so it is already running when the
        // load's callback stops it.
        containerView = holder.containerView;
        ((ShimmerLayout) (containerView == null ? null : containerView.findViewById(R.id.item_activity_detail_photo_shimmer))).startShimmerAnimation();

        containerView = holder.containerView;
        imageView = containerView == null ? null : containerView.findViewById(R.id.image_item_activity_detail_photo);
        Intrinsics.checkNotNullExpressionValue(imageView, "image_item_activity_detail_photo");
        // photo_placeholder shows while loading; a new HideShimmerFunction per bind ties the
        // callback to this holder.
        ExtensionsKt.loadImageUrl((AppCompatImageView) imageView, url, R.drawable.photo_placeholder, false, new HideShimmerFunction(holder));

        containerView = holder.containerView;
        // The tap listener is set again on every bind, and the cast requires the layout's image
        // view to be a PhotoView.
        imageView = containerView == null ? null : containerView.findViewById(R.id.image_item_activity_detail_photo);

        ((PhotoView) imageView).setOnPhotoTapListener(new PhotoTapListener(onItemTapped));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PhotoViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_photo_fullscreen));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public PhotoPagerAdapter(@NotNull List<String> urls, @NotNull Function0<Unit> onItemTapped) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(onItemTapped, "onItemTapped");
        this.urls = urls;
        this.onItemTapped = onItemTapped;
    }
}
