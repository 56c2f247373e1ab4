/*
 * Base holder for activity cells that applies the parts of a cell controlled by CellParams: an
 * optional square image size, the rating row and the title's line limit. Subclasses call this
 * bindItem first, as @CallSuper requires, and then fill in the image, title and description
 * themselves. Each subclass overrides getItemView to return its own field, which holds the same
 * view passed to this constructor.
 */
package app.home.activity.cell;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.event.dto.AverageRating;
import app.home.model.DetailedItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.os.getoutside.R;
import androidx.annotation.CallSuper;

public abstract class ActivityViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    @CallSuper
    public void bindItem(@NotNull DetailedItem detailedItem, @NotNull CellParams params) {
        Intrinsics.checkNotNullParameter(detailedItem, "detailedItem");
        Intrinsics.checkNotNullParameter(params, "params");
        // When customCellSize is set, the root gets that width, and the image and its shimmer get
        // it as both width and height. For example, 120 gives a 120-wide cell with a 120 by 120
        // image. The root's height is left to the layout, and a null size resizes nothing.
        if (params.customCellSize != null) {
            int imageSize = params.customCellSize.intValue();
            ViewGroup.LayoutParams rootLayoutParams = this.getItemView().findViewById(R.id.itemHomeActivityCellRootView).getLayoutParams();
            rootLayoutParams.width = imageSize;
            this.getItemView().findViewById(R.id.itemActivityCellImage).getLayoutParams().height = imageSize;
            this.getItemView().findViewById(R.id.itemActivityCellImage).getLayoutParams().width = imageSize;
            this.getItemView().findViewById(R.id.itemActivityCellImageShimmer).getLayoutParams().height = imageSize;
            this.getItemView().findViewById(R.id.itemActivityCellImageShimmer).getLayoutParams().width = imageSize;
        }

        AverageRating averageRating = detailedItem.averageRating;
        // With no rating the group is hidden.
        if (averageRating != null) {
            // The row is shown only when minAverageRatingCount is set and the count reaches it.
            // With a minimum of 3, a count of 5 shows the stars and "5", while a count of 2 hides
            // the row. A null minimum hides the row for every item.
            if (params.minAverageRatingCount != null && averageRating.getRatingCountValue() >= params.minAverageRatingCount.intValue()) {
                Intrinsics.checkNotNullExpressionValue(this.getItemView().findViewById(R.id.itemActivityCellRatingGroup), "itemActivityCellRatingGroup");
                ExtensionsKt.show(this.getItemView().findViewById(R.id.itemActivityCellRatingGroup));
                ((StarsView)this.getItemView().findViewById(R.id.itemActivityCellRating)).setRating(averageRating.getRating());
                ((AppCompatTextView)this.getItemView().findViewById(R.id.itemActivityCellRatingCount)).setText((CharSequence)String.valueOf(averageRating.getRatingCountValue()));
            } else {
                Intrinsics.checkNotNullExpressionValue(this.getItemView().findViewById(R.id.itemActivityCellRatingGroup), "itemActivityCellRatingGroup");
                ExtensionsKt.hide(this.getItemView().findViewById(R.id.itemActivityCellRatingGroup));
            }
        } else {
            ExtensionsKt.hide(this.getItemView().findViewById(R.id.itemActivityCellRatingGroup));
        }

        // A null maxTitleLines means one line. Values up to 1 make the title single-line, and
        // larger values such as 3 let it wrap up to that many lines.
        Integer maxRatingLinesInt = params.maxTitleLines;
        maxRatingLinesInt = maxRatingLinesInt == null ? 1 : maxRatingLinesInt;
        ((AppCompatTextView)this.getItemView().findViewById(R.id.itemActivityCellTitle)).setSingleLine(maxRatingLinesInt <= 1);
        ((AppCompatTextView)this.getItemView().findViewById(R.id.itemActivityCellTitle)).setMaxLines(maxRatingLinesInt.intValue());
    }

    @NotNull
    public View getItemView() {
        return this.containerView;
    }

    public ActivityViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }
}
