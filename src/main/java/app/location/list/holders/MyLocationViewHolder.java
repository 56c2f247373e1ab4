/*
 * Binds the "my location" row. Only a MyLocationItem that is selected gets its address, its icon,
 * a visible check mark, and the primary colour on both label and icon tint. Every other case hides
 * the check, gives the label the secondary colour and clears the icon tint. Each bind then
 * attaches a MyLocationClickListener, which hides the keyboard and reports the item.
 */
package app.location.list.holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;

public final class MyLocationViewHolder extends SearchResultViewHolder {
    public final View rootView;

    @Override
    public void bind(SearchItem searchItem, Function1<? super SearchItem, Unit> lVar) {
        Intrinsics.checkNotNullParameter(searchItem, "item");
        Intrinsics.checkNotNullParameter(lVar, "clickEvent");
        View view = null;
        // Both conditions must hold. An unselected MyLocationItem takes the else branch, so its
        // label text and icon image stay as the layout or a previous bind left them.
        if ((searchItem instanceof SearchItem.MyLocationItem) && searchItem.isSelected()) {
            View view2 = this.rootView;
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.item_my_location_label))).setText(((SearchItem.MyLocationItem) searchItem).address);
            View view3 = this.rootView;
            ((AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.item_location_result_icon))).setImageResource(((SearchItem.MyLocationItem) searchItem).iconRes);
            View view4 = this.rootView;
            ((AppCompatImageView) (view4 == null ? null : view4.findViewById(R.id.item_my_location_check))).setVisibility(View.VISIBLE);
            Context context = this.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // One colour value serves both the label text and the icon tint, so the two always
            // match.
            int colorInt = ExtensionsKt.getColorInt(context, R.color.primary);
            View view5 = this.rootView;
            ((TextView) (view5 == null ? null : view5.findViewById(R.id.item_my_location_label))).setTextColor(colorInt);
            View view6 = this.rootView;
            ((AppCompatImageView) (view6 == null ? null : view6.findViewById(R.id.item_location_result_icon))).setImageTintList(ColorStateList.valueOf(colorInt));
        } else {
            // The check, label colour and icon tint are reset because the same holder may be bound again
            // after showing a selected item.
            View view7 = this.rootView;
            ((AppCompatImageView) (view7 == null ? null : view7.findViewById(R.id.item_my_location_check))).setVisibility(View.GONE);
            Context context2 = this.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            int colorInt2 = ExtensionsKt.getColorInt(context2, R.color.secondary);
            View view8 = this.rootView;
            if (view8 != null) {
                view = view8.findViewById(R.id.item_my_location_label);
            }
            ((TextView) view).setTextColor(colorInt2);
            View view9 = this.rootView;
            ((AppCompatImageView) (view9 == null ? null : view9.findViewById(R.id.item_location_result_icon))).setImageTintList(null);
        }
        this.view.setOnClickListener(new MyLocationClickListener(this, lVar, searchItem));
    }

    /**
     * rootView is the same view passed to the superclass, and every lookup in bind goes through
     * it.
     */
    public MyLocationViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }
}
