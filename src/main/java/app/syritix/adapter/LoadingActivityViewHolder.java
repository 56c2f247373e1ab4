/*
 * Binds a cell for any view type other than 3, which the adapter gives to items not marked past.
 * After the base binding, it sets the title and picks a description by the item's kind. It then
 * loads the image while a shimmer runs, and adds facilities and the private-event icon. Route
 * items always load through loadActivityImage. Other kinds load their image URL if present, and
 * otherwise stop the shimmer and show the item's placeholder. Both loads get a ShimmerHideAction
 * built with this holder.
 */
package app.syritix.adapter;

import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import com.google.android.material.imageview.ShapeableImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.threeten.bp.OffsetDateTime;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

import unnamed.ShimmerHideAction;

public final class LoadingActivityViewHolder extends BaseActivityViewHolder {
    /**
     * The same view the base class receives, returned by getContainerView below.
     */
    @NotNull
    public final View containerView;

    @Override
    public void bind(@NotNull DetailedItem item, @NotNull SyriTixAdapterParams params) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(params, "params");
        // The base binding runs first, so sizing, rating and title lines are set before this
        // holder's own views.
        super.bind(item, params);

        ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellTitle)))
                .setText(item.title);
        String text;
        AppCompatTextView textView = (AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemHomeActvityCellDescription));
        // Kinds 0 and 1 show their description, kind 2 shows how long ago it started.
        switch (item.type.ordinal()) {
            case 0:
            case 1:
                text = item.description;
                if (text == null) {
                    // A missing description becomes empty text, so the setText below still
                    // replaces whatever this reused view showed before.
                    text = "";
                }
                break;
            case 2:
                OffsetDateTime startDate = item.startDate;
                if (null != startDate) {
                    // The start date becomes epoch milliseconds and is shown relative to now, so a
                    // start two hours ago reads like "2 hours ago". Sub-second parts are dropped
                    // by toEpochSecond.
                    text = DateUtils.getRelativeTimeSpanString(TimeUnit.SECONDS.toMillis(startDate.toEpochSecond())).toString();
                } else {
                    text = "";
                }
                break;
            default:
                // Reached only for a kind whose ordinal is above 2.
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(text);
        // Runs before any new image or placeholder is put on this reused image view.
        ExtensionsKt.cancelImageLoad((AppCompatImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage)));

        int placeholder = item.placeholderResId;
        AppCompatImageView activityImageView = (ShapeableImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage));
        switch (item.type) {
            // Routes get the shimmer background and a running shimmer. They then load through
            // loadActivityImage, which takes the whole item rather than a URL.
            case ROUTE:
                ((ShapeableImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage)))
                        .setBackground(ExtensionsKt.getDrawableCompat(itemView.getContext(), R.drawable.shimmer_rounded_placeholder));
                ((ShimmerLayout) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImageShimmer)))
                        .startShimmerAnimation();
                ExtensionsKt.loadActivityImage(
                        activityImageView,
                        item,
                        placeholder,
                        new ShimmerHideAction(0, this));

                break;
            default:
                // Without a URL nothing is loaded: the shimmer stops and the placeholder is shown
                // at once.
                if (item.imageUrl == null) {
                    ((ShimmerLayout) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImageShimmer)))
                            .stopShimmerAnimation();

                    activityImageView.setImageResource(placeholder);
                } else {
                    ((ShapeableImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage)))
                            .setBackground(ExtensionsKt.getDrawableCompat(itemView.getContext(), R.drawable.shimmer_rounded_placeholder));

                    ((ShimmerLayout) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImageShimmer)))
                            .startShimmerAnimation();

                    ExtensionsKt.loadImageUrl(
                            activityImageView,
                            item.imageUrl,
                            placeholder,
                            false,
                            new ShimmerHideAction(1, this)
                    );
                }
        }
        // Facilities and the private icon are bound for every kind, after the image.
        bindFacilities(item.facilities);

        bindPrivateIcon(item, (AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellTitle)));

    }

    public LoadingActivityViewHolder(@NotNull View containerView) {
        super(containerView);

        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    @NotNull
    @Override
    public View getContainerView() {
        return this.containerView;
    }
}
