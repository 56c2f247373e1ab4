/*
 * Binds a past-activity cell, the holder the adapter creates for view type 3. It runs the base
 * binding, sets the title and dims title and image to half opacity. It then fills the description
 * by kind and loads the image without starting any shimmer. Route items load through
 * loadActivityImage with no callback. Other items load their URL with ItemEventIgnorer, or show
 * the placeholder when there is no URL.
 */
package app.syritix.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class PastActivityViewHolder extends BaseActivityViewHolder {
    @NotNull
    public final View containerView;

    @Override
    public void bind(@NotNull DetailedItem item, @NotNull SyriTixAdapterParams params) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(params, "params");
        super.bind(item, params);

        ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellTitle)))
                .setText(item.title);
        ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellTitle)))
                .setAlpha(0.5f);
        ((ShapeableImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage)))
                .setAlpha(0.5f);
        String text;
        AppCompatTextView textView = (AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemHomeActvityCellDescription));
        // Kinds 0 and 1 show their description, kind 2 is labelled as past.
        switch (item.type.ordinal()) {
            case 0:
            case 1:
                text = item.description;
                if (text == null) {
                    text = "";
                }
                break;
            case 2:
                // Kind 2 shows the fixed R.string.past text instead of a description or date.
                text = containerView.getResources().getString(R.string.past);
                Intrinsics.checkNotNullExpressionValue(text, "containerView.resources.getString(R.string.past)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(text);
        int placeholder = item.placeholderResId;
        AppCompatImageView activityImageView = (ShapeableImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage));
        // The earlier load is cancelled before any new image or placeholder is set on the reused
        // view.
        ExtensionsKt.cancelImageLoad((AppCompatImageView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellImage)));
        switch (item.type) {
            case ROUTE:
                // No callback is passed, and no shimmer is started anywhere in this holder.
                ExtensionsKt.loadActivityImage(activityImageView, item, placeholder, null);
                break;
            default:
                if (item.imageUrl == null) {
                    activityImageView.setImageResource(placeholder);
                } else {
                    // ItemEventIgnorer receives the fetch result and discards it.
                    ExtensionsKt.loadImageUrl(
                            activityImageView,
                            item.imageUrl,
                            placeholder,
                            false,
                            ItemEventIgnorer.INSTANCE
                    );
                }
        }
        bindFacilities(item.facilities);

        bindPrivateIcon(item, (AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemActivityCellTitle)));
    }

    public PastActivityViewHolder(@NotNull View containerView) {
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
