/*
 * Shows MiraTroDetail items as image cells in a ListAdapter diffed by ThingDiffCallback.
 * onCreateViewHolder inflates one cell layout and gives each MiraTroViewHolder the adapter's
 * params. onBindViewHolder applies any size or padding override, wires the image click through
 * ThingClickListener to the Function2 listener and sets the title. It then either starts a shimmer
 * and loads the image URL, with ShimmerStopAction ending the shimmer when the load completes, or
 * shows the placeholder for a null URL. Both image branches set the shimmer, the gradient and the
 * image, so a recycled cell is reset from the previous item's loading state.
 */
package app.home.holder.things.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.home.model.MiraTroDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.extension.RoundedImageView;
import uk.os.getoutside.R;

import androidx.recyclerview.widget.ListAdapter;

/**
 * Each cell shows one MiraTroDetail. Optional params override the cell size and padding.
 */
public final class ThingsToDoAdapter
    extends ListAdapter<MiraTroDetail, RecyclerView.ViewHolder> {

    /**
     * Receives the clicked item and its adapter position; both constructors check that it is
     * non-null.
     */
    @NotNull
    public final Function2<MiraTroDetail, Integer, Unit> listener;
    /**
     * Null means cells keep the size and padding from the inflated layout.
     */
    @Nullable
    public final ThingsToDoAdapterParams params;

    /**
     * Every cell uses the same layout, so the view type i is ignored; the holder gets the
     * adapter's params, which are read on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateLayout = ExtensionsKt.inflateLayout(viewGroup, R.layout.item_home_thing_to_do_cell);
        return new MiraTroViewHolder(inflateLayout, this.params);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MiraTroViewHolder holder = (MiraTroViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry returns early and leaves the cell's views as the last bind left them.
        MiraTroDetail item = getItem(i);
        if (item == null) {
            return;
        }
        Function2<MiraTroDetail, Integer, Unit> pVar = listener;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(pVar, "listener");
        // Overrides apply only when params were given, and each field is optional on its own; for
        // example, params (120, null) makes the root view 120 by 120 px and leaves the padding as
        // inflated.
        ThingsToDoAdapterParams thingsToDoAdapterParams = holder.params;
        if (thingsToDoAdapterParams != null) {
            Number number = thingsToDoAdapterParams.cellSizeInPx;
            if (number != null) {
                int intValue = number.intValue();
                View view = holder.containerView;
                ViewGroup constraintLayout;
                if (view == null) {
                    constraintLayout = null;
                } else {
                    constraintLayout = (ConstraintLayout) view.findViewById(R.id.itemThingsToDoCellRootView);
                }
                // Width and height take the same value, which keeps the cell square. The layout
                // params are changed in place and take effect on the next layout pass.
                constraintLayout.getLayoutParams().width = intValue;
                constraintLayout.getLayoutParams().height = intValue;
            }
            Number number2 = thingsToDoAdapterParams.cellPaddingInPx;
            if (number2 != null) {
                int intValue2 = number2.intValue();
                View view2 = holder.containerView;
                View itemThingsToDoCellRootView;
                if (view2 == null) {
                    itemThingsToDoCellRootView = null;
                } else {
                    itemThingsToDoCellRootView = view2.findViewById(R.id.itemThingsToDoCellRootView);
                }
                Intrinsics.checkNotNullExpressionValue(itemThingsToDoCellRootView, "itemThingsToDoCellRootView");
                // The same padding goes on all four sides; for example, 8 gives 8 px on each edge.
                itemThingsToDoCellRootView.setPadding(intValue2, intValue2, intValue2, intValue2);
            }
        }
        // The image click reports the holder's adapter position at the time of the click.
        View view3 = holder.containerView;
        View itemMiraTroSquareCellImage;
        if (view3 == null) {
            itemMiraTroSquareCellImage = null;
        } else {
            itemMiraTroSquareCellImage = view3.findViewById(R.id.itemMiraTroSquareCellImage);
        }
        ((RoundedImageView) itemMiraTroSquareCellImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it right after inserts or moves that
                // did not rebind this cell. NO_POSITION, which occurs while the item is being
                // removed or before the next layout, drops the click.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    new ThingClickListener(pVar, item, position).onClick(v);
                }
            }
        });
        View view4 = holder.containerView;
        View itemMiraTroCellTitle;
        if (view4 == null) {
            itemMiraTroCellTitle = null;
        } else {
            itemMiraTroCellTitle = view4.findViewById(R.id.itemMiraTroCellTitle);
        }
        ((TextView) itemMiraTroCellTitle).setText(item.name);
        // A non-null URL takes the loading path and returns; a null URL falls through to the
        // placeholder path below.
        String str = item.imageUrl;
        if (str != null) {
            View view5 = holder.containerView;
            View gradient;
            if (view5 == null) {
                gradient = null;
            } else {
                gradient = view5.findViewById(R.id.gradient);
            }
            Intrinsics.checkNotNullExpressionValue(gradient, "gradient");
            // The gradient stays hidden while loading; ShimmerStopAction shows it again when the
            // fetch completes.
            ExtensionsKt.setVisibleOrGone(gradient, false);
            // The shimmer keeps running until ShimmerStopAction stops it.
            View view6 = holder.containerView;
            View itemMiraTroSquareCellShimmer;
            if (view6 == null) {
                itemMiraTroSquareCellShimmer = null;
            } else {
                itemMiraTroSquareCellShimmer = view6.findViewById(R.id.itemMiraTroSquareCellShimmer);
            }
            ((ShimmerLayout) itemMiraTroSquareCellShimmer).startShimmerAnimation();
            View view7 = holder.containerView;
            RoundedImageView squareImage;
            if (view7 == null) {
                squareImage = null;
            } else {
                squareImage = (RoundedImageView) view7.findViewById(R.id.itemMiraTroSquareCellImage);
            }
            ImageView squareImage2 = squareImage;
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The shimmer placeholder is set as the background, so it sits behind whatever image
            // loadImageUrl draws; photo_placeholder is passed to the load separately.
            squareImage2.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.shimmer_rounded_placeholder));
            View view8 = holder.containerView;
            View itemMiraTroSquareCellImage2;
            if (view8 == null) {
                itemMiraTroSquareCellImage2 = null;
            } else {
                itemMiraTroSquareCellImage2 = view8.findViewById(R.id.itemMiraTroSquareCellImage);
            }
            Intrinsics.checkNotNullExpressionValue(itemMiraTroSquareCellImage2, "itemMiraTroSquareCellImage");
            // The callback captures this holder, so on completion it updates the views of
            // whichever item the holder shows at that time.
            ExtensionsKt.loadImageUrl((AppCompatImageView) itemMiraTroSquareCellImage2, str, R.drawable.photo_placeholder, false, new ShimmerStopAction(holder));
            // Returning here keeps the placeholder path below from undoing the loading setup.
            return;
        }
        // With no URL, the shimmer stops, the gradient is shown, an earlier load is cancelled and the
        // placeholder image is set.
        View view9 = holder.containerView;
        if (view9 != null) {
            ((ShimmerLayout) view9.findViewById(R.id.itemMiraTroSquareCellShimmer)).stopShimmerAnimation();
            ExtensionsKt.setVisibleOrGone(view9.findViewById(R.id.gradient), true);
            ExtensionsKt.cancelImageLoad((AppCompatImageView) view9.findViewById(R.id.itemMiraTroSquareCellImage));
        }
        View placeholderImage;
        if (view9 == null) {
            placeholderImage = null;
        } else {
            placeholderImage = view9.findViewById(R.id.itemMiraTroSquareCellImage);
        }
        ((RoundedImageView) placeholderImage).setImageResource(R.drawable.photo_placeholder);
    }

    /**
     * Keeps the params and the listener; the cast narrows the wildcard Function2 type to the
     * stored field type.
     */
    public ThingsToDoAdapter(@Nullable ThingsToDoAdapterParams thingsToDoAdapterParams, @NotNull Function2<? super MiraTroDetail, ? super Integer, Unit> pVar) {
        super(ThingDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(pVar, "listener");
        params = thingsToDoAdapterParams;
        listener = (Function2<MiraTroDetail, Integer, Unit>) pVar;
    }

    public ThingsToDoAdapter(ThingsToDoAdapterParams thingsToDoAdapterParams, Function2 pVar, int i) {
        super(ThingDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(pVar, "listener");
        // When the default mask bit is set, the params are left unset
        int defaultMask = i & 1;
        // Example: i = 1 gives 1 & 1 = 1, so params become null even if non-null params were
        // passed; i = 0 or i = 2 gives 0, so the given params are kept.
        params = defaultMask != 0 ? null : thingsToDoAdapterParams;
        listener = pVar;
    }

}
