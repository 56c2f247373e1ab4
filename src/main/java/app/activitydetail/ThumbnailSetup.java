/*
 * Prepares and loads the map preview thumbnail when a ThumbnailWithPlaceholder arrives, unless
 * that value asks for the view to be hidden. It shows the shimmer container, starts the shimmer on
 * the layout held by this object and gives the preview image a rounded shimmer background. It then
 * makes the image visible and loads the request with its placeholder. A ShimmerStopper on the same
 * layout stops the animation when the load reports a result.
 */
package app.activitydetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ThumbnailSetup extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final ShimmerLayout shimmerLayout;

    @Override
    public Object invoke(Object obj) {
        ThumbnailWithPlaceholder thumbnailWithPlaceHolder = (ThumbnailWithPlaceholder) obj;
        // When shouldHideView is true nothing is changed, so every view keeps the visibility it
        // already had.
        if (!thumbnailWithPlaceHolder.shouldHideView) {
            View view = this.fragment.getView();
            // Throws when the fragment has no view, because the lookup result is used without a
            // null check.
            ShimmerLayout mapPreviewShimmerLayout = (ShimmerLayout) (view == null ? null : view.findViewById(R.id.item_detail_map_preview_shimmer));
            mapPreviewShimmerLayout.setVisibility(View.VISIBLE);
            // The animation runs on the layout passed at construction, not on the container that
            // was just looked up.
            this.shimmerLayout.startShimmerAnimation();
            View view2 = this.fragment.getView();
            AppCompatImageView imageView = (AppCompatImageView) (view2 == null ? null : view2.findViewById(R.id.item_detail_map_preview));
            ActivityDetailFragment activityDetailFragment = this.fragment;
            int i = ActivityDetailFragment.DEFAULT_INDEX;
            Context requireContext = activityDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // requireContext throws if the fragment is not attached, so this step needs an
            // attached fragment.
            Drawable drawable = ExtensionsKt.getDrawableCompat(requireContext, R.drawable.shimmer_rounded_placeholder);
            imageView.setBackground(drawable);
            Timber.d(Intrinsics.stringPlus("setupThumbnail url ", thumbnailWithPlaceHolder), new Object[0]);
            View view3 = this.fragment.getView();
            AppCompatImageView mapPreviewImageView = (AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.item_detail_map_preview));
            mapPreviewImageView.setVisibility(View.VISIBLE);
            View view4 = this.fragment.getView();
            AppCompatImageView mapPreviewImage = (AppCompatImageView) ((view4 == null ? null : view4.findViewById(R.id.item_detail_map_preview)));
            Intrinsics.checkNotNullExpressionValue(mapPreviewImage, "item_detail_map_preview");
            // Loading starts last, after the shimmer is running, so the ShimmerStopper callback
            // ends an animation that has already begun.
            ExtensionsKt.loadImageItem(mapPreviewImage, thumbnailWithPlaceHolder.request, thumbnailWithPlaceHolder.placeholder, new ShimmerStopper(this.shimmerLayout));
        }
        return Unit.INSTANCE;
    }

    public ThumbnailSetup(ActivityDetailFragment activityDetailFragment, ShimmerLayout shimmerLayout) {
        super(1);
        this.fragment = activityDetailFragment;
        this.shimmerLayout = shimmerLayout;
    }
}
