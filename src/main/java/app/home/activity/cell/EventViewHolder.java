/*
 * Holder for every cell that is not a route (view type 2). After the shared base binding, it loads
 * the image from imageUrl or falls back to the item's placeholder, then sets the title. For events
 * it formats the description, and it shows up to three facilities. The visibility of the
 * description and the facilities row is set on every bind, so a recycled holder never carries a
 * hidden row over from its previous item.
 */
package app.home.activity.cell;

import timber.log.Timber;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import app.dialog.UiExtensionsKt;
import app.activities.search.FacilityType;
import app.home.model.DetailedItem;

import com.google.android.material.imageview.ShapeableImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.home.adapter.FacilitiesView;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class EventViewHolder extends ActivityViewHolder {
    @NotNull
    public final View containerView2;

    @Override
    public void bindItem(@NotNull DetailedItem detailedItem, @NotNull CellParams params) {
        Intrinsics.checkNotNullParameter(detailedItem, "detailedItem");
        Intrinsics.checkNotNullParameter(params, "params");
        super.bindItem(detailedItem, params);
        // Logs the image URL at warning level on every bind; a null URL appears as "null".
        Timber.w("bindImage " + detailedItem.imageUrl, new Object[0]);
        Intrinsics.checkNotNullExpressionValue((ShapeableImageView)this.containerView2.findViewById(R.id.itemActivityCellImage), "containerView.itemActivityCellImage");
        ExtensionsKt.cancelImageLoad((ShapeableImageView)this.containerView2.findViewById(R.id.itemActivityCellImage));
        // With no URL no load starts, so the shimmer is stopped here, since no callback will stop
        // it, and the item's placeholder is shown directly.
        if (detailedItem.imageUrl == null) {
            ((ShimmerLayout)this.containerView2.findViewById(R.id.itemActivityCellImageShimmer)).stopShimmerAnimation();
            ((ShapeableImageView)this.containerView2.findViewById(R.id.itemActivityCellImage)).setImageResource(detailedItem.placeholderResId);
        } else {
            ((ShapeableImageView)this.containerView2.findViewById(R.id.itemActivityCellImage)).setImageResource(R.drawable.shimmer_rounded_placeholder);
            ((ShimmerLayout)this.containerView2.findViewById(R.id.itemActivityCellImageShimmer)).startShimmerAnimation();
            // The callback passed here stops the shimmer once the URL load reports a result.
            ExtensionsKt.loadImageUrl((ShapeableImageView)this.containerView2.findViewById(R.id.itemActivityCellImage), detailedItem.imageUrl, detailedItem.placeholderResId, false, new EventImageCallback(this));
        }

        ((AppCompatTextView)this.containerView2.findViewById(R.id.itemActivityCellTitle)).setText(detailedItem.title);
        ((AppCompatTextView)this.containerView2.findViewById(R.id.itemHomeActvityCellDescription)).setText(detailedItem.description);
        // Only events take their text from setTextWithMore, which is built from isRecurring and
        // the description, and the row is hidden if that text comes out empty. Other kinds always
        // show the row, which undoes a hide left by an event bound earlier.
        if (detailedItem.type == ActivityKind.EVENT) {
            Intrinsics.checkNotNullExpressionValue((AppCompatTextView)this.containerView2.findViewById(R.id.itemHomeActvityCellDescription), "containerView.itemHomeActvityCellDescription");
            UiExtensionsKt.setTextWithMore((AppCompatTextView)this.containerView2.findViewById(R.id.itemHomeActvityCellDescription), detailedItem.isRecurring, detailedItem.description);
            AppCompatTextView it = (AppCompatTextView)this.containerView2.findViewById(R.id.itemHomeActvityCellDescription);
            Intrinsics.checkNotNullExpressionValue(it, "containerView.itemHomeActvityCellDescription");
            CharSequence text = it.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            ExtensionsKt.setVisibleOrGone(it, text.length() > 0);
        } else {
            ExtensionsKt.show((AppCompatTextView)this.containerView2.findViewById(R.id.itemHomeActvityCellDescription));
        }

        // An empty list hides the row. Otherwise the list is turned into ints and cut to its first
        // entries, so five facilities keep their first three in list order.
        List<FacilityType> facilityList = detailedItem.facilities;
        if (facilityList.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue((FacilitiesView)this.containerView2.findViewById(R.id.itemActivtyCellFacilities), "containerView.itemActivtyCellFacilities");
            ExtensionsKt.hide((FacilitiesView)this.containerView2.findViewById(R.id.itemActivtyCellFacilities));
        } else {
            Intrinsics.checkNotNullExpressionValue((FacilitiesView)this.containerView2.findViewById(R.id.itemActivtyCellFacilities), "containerView.itemActivtyCellFacilities");
            ExtensionsKt.show((FacilitiesView)this.containerView2.findViewById(R.id.itemActivtyCellFacilities));
            FacilitiesView facilitiesView = (FacilitiesView)this.containerView2.findViewById(R.id.itemActivtyCellFacilities);
            // At most three facilities are shown in a cell
            int[] shownFacilities = CollectionsKt.toIntArray(ArraysKt.take(ExtensionsKt.toIntArray(facilityList), 3));
            Intrinsics.checkNotNullExpressionValue(facilitiesView, "itemActivtyCellFacilities");
            FacilitiesView.updateFacilities$default(facilitiesView, shownFacilities, 0, false, 6);
        }
    }

    @Override
    @NotNull
    public View getItemView() {
        return this.containerView2;
    }

    /**
     * Unlike BasicViewHolder, this holder does not hide the facilities row at construction,
     * because bindItem sets its visibility on every bind.
     */
    public EventViewHolder(@NotNull View containerView) {
        super(containerView);
        this.containerView2 = containerView;
    }
}
