/*
 * Shared binding for one activity cell in the adapter's list. Subclasses call bind first. It sizes
 * the cell, shows or hides the rating and sets the title line limit, all from the adapter's
 * SyriTixAdapterParams. The subclass then sets its own title, description and image, and finishes
 * with bindFacilities and bindPrivateIcon. Every view is found by id through getContainerView(),
 * which the shown subclasses override to return their own copy of the root view.
 */
package app.syritix.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.search.FacilityType;
import app.dialog.UiExtensionsKt;
import app.event.dto.AverageRating;
import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import com.google.android.material.imageview.ShapeableImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.co.norralio.getoutside.features.home.adapter.FacilitiesView;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public abstract class BaseActivityViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final View containerView;

    public BaseActivityViewHolder(@NotNull View containerView) {
        super(containerView);

        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    /**
     * Marked CallSuper, and the shown subclasses call it before setting their own views. Params is
     * a final field of the adapter, so every bind in one adapter takes the same sizing and rating
     * branches.
     */
    @CallSuper
    public void bind(@NotNull DetailedItem item, @NotNull SyriTixAdapterParams params) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(params, "params");

        // When a size is given, it is written as the width of the cell root and as both sides of
        // the image and its shimmer, which makes the image square.
        Number customCellSize = params.customCellSize;
        if (customCellSize != null) {
            int size = customCellSize.intValue();

            ((ConstraintLayout) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemHomeActivityCellRootView))).getLayoutParams().width = size;
            ((ShapeableImageView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellImage))).getLayoutParams().height = size;
            ((ShapeableImageView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellImage))).getLayoutParams().width = size;
            ((ShimmerLayout) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellImageShimmer))).getLayoutParams().height = size;
            ((ShimmerLayout) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellImageShimmer))).getLayoutParams().width = size;
        }

        AverageRating averageRating = item.averageRating;
        if (averageRating != null) {
            Integer min = params.minAverageRatingCount;
            // The rating shows only when a minimum is set and the count reaches it. With a minimum
            // of 3, a count of 2 hides the group and a count of 5 shows the stars and the text
            // "5". With no minimum the group is always hidden.
            if (min == null || averageRating.getRatingCountValue() < min) {
                ExtensionsKt.hide((View) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellRatingGroup)));
            } else {
                View itemActivityCellRatingGroup = getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellRatingGroup);
                Intrinsics.checkNotNullExpressionValue(itemActivityCellRatingGroup, "itemActivityCellRatingGroup");
                ExtensionsKt.show(itemActivityCellRatingGroup);
                ((StarsView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellRating))).setRating(averageRating.getRating());
                ((AppCompatTextView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellRatingCount))).setText(String.valueOf(averageRating.getRatingCountValue()));
            }
        } else {
            ExtensionsKt.hide((View) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellRatingGroup)));
        }

        Integer maxLines = params.maxTitleLines;
        // A null limit means one line and single-line mode. A limit of 3 gives a wrapping title
        // cut at three lines.
        int lines = maxLines == null ? 1 : maxLines;
        ((AppCompatTextView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellTitle))).setSingleLine(lines <= 1);
        ((AppCompatTextView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivityCellTitle))).setMaxLines(lines);
    }

    /**
     * Only an event whose visibility is PRIVATE gets the people icon at the end of the title.
     * Every other item passes null, so the call runs on each bind whatever the kind.
     */
    public final void bindPrivateIcon(@NotNull DetailedItem item, @NotNull AppCompatTextView titleTextView) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(titleTextView, "titleTextView");
        UiExtensionsKt.setEndDrawable(
                titleTextView,
                (item.type == ActivityKind.EVENT && item.activityVisibility == ActivityVisibility.PRIVATE) ?
                        Integer.valueOf(R.drawable.ic_baseline_people) : null
        );
    }

    /**
     * The facility list becomes an int array and only the first three values are kept. Five
     * facilities give a three-element array of the first three, and an empty list gives an empty
     * array.
     */
    public final void bindFacilities(@NotNull List<? extends FacilityType> facilities) {
        Intrinsics.checkNotNullParameter(facilities, "facilities");
        // Shows at most three facilities; the trailing arguments are the default-argument mask.
        FacilitiesView.updateFacilities$default(
                (FacilitiesView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.itemActivtyCellFacilities)),
                CollectionsKt.toIntArray(ArraysKt.take(ExtensionsKt.toIntArray(facilities), 3)),
                0,
                false,
                6);
    }

    /**
     * The shown subclasses override this to return their own field. They assign that field after
     * super(), and it is in place by the time bind runs.
     */
    @NotNull
    public View getContainerView() {
        return containerView;
    }
}
