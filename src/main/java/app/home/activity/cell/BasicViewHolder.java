/*
 * Holder for route cells (view type 1). After the shared base binding it shows a shimmer
 * placeholder, starts loading the item's image through loadActivityImage, and sets the title and
 * description. The load gets an ImageCallback that stops the shimmer when the loader reports a
 * result.
 */
package app.home.activity.cell;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import com.google.android.material.imageview.ShapeableImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class BasicViewHolder extends ActivityViewHolder {
    @NotNull
    public final View containerView3;

    @Override
    public void bindItem(@NotNull DetailedItem detailedItem, @NotNull CellParams params) {
        Intrinsics.checkNotNullParameter(detailedItem, "detailedItem");
        Intrinsics.checkNotNullParameter(params, "params");
        super.bindItem(detailedItem, params);
        Intrinsics.checkNotNullExpressionValue((ShapeableImageView)this.containerView3.findViewById(R.id.itemActivityCellImage), "containerView.itemActivityCellImage");
        // Any earlier load on this image view is cancelled before the placeholder is set and the
        // new load starts, because the holder may be reused for another item.
        ExtensionsKt.cancelImageLoad((ShapeableImageView)this.containerView3.findViewById(R.id.itemActivityCellImage));
        ((ShapeableImageView)this.containerView3.findViewById(R.id.itemActivityCellImage)).setImageResource(R.drawable.shimmer_rounded_placeholder);
        ((ShimmerLayout)this.containerView3.findViewById(R.id.itemActivityCellImageShimmer)).startShimmerAnimation();
        // The whole item and its placeholderResId go to the loader whether or not imageUrl is set;
        // unlike the event holder, there is no null check here.
        ExtensionsKt.loadActivityImage((ShapeableImageView)this.containerView3.findViewById(R.id.itemActivityCellImage), detailedItem, detailedItem.placeholderResId, new ImageCallback(this));
        ((AppCompatTextView)this.containerView3.findViewById(R.id.itemActivityCellTitle)).setText(detailedItem.title);
        ((AppCompatTextView)this.containerView3.findViewById(R.id.itemHomeActvityCellDescription)).setText(detailedItem.description);
    }

    @Override
    @NotNull
    public View getItemView() {
        return this.containerView3;
    }

    public BasicViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView3 = containerView;
        // The facilities row is hidden once at construction. bindItem never touches it, so it
        // stays gone when the holder is rebound.
        Intrinsics.checkNotNullExpressionValue(this.containerView3.findViewById(R.id.itemActivtyCellFacilities), "itemActivtyCellFacilities");
        ExtensionsKt.setVisibleOrGone(this.containerView3.findViewById(R.id.itemActivtyCellFacilities), false);
    }
}
