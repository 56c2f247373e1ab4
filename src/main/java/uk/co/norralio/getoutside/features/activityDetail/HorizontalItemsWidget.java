/*
 * Shows a row of tappable text items in a horizontal scroller. setAdapter clears the container and
 * asks the adapter to create one TextView per item. Each view is styled with the item's title,
 * side drawables and a right margin, and gets a click listener carrying the item's index. The view
 * is then stored in the adapter's views list, and every view in that list is added to the
 * container.
 */
package uk.co.norralio.getoutside.features.activityDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.activitydetail.HorizontalItem;
import app.activitydetail.HorizontalItemsAdapterBase;
import app.activitydetail.ItemClickListener;
import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class HorizontalItemsWidget extends HorizontalScrollView {
    @JvmOverloads
    public HorizontalItemsWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        View.inflate(context, R.layout.widget_horizontal_items, this);
    }

    public final <T extends TextView> void setAdapter(@NotNull
        HorizontalItemsAdapterBase<T> horizontalItemsWidgetAdapter) {
        Intrinsics.checkNotNullParameter(horizontalItemsWidgetAdapter, "horizontalItemsWidgetAdapter");

        ((LinearLayout) findViewById(R.id.items_container)).removeAllViews();

        // index is the item's position, handed to ItemClickListener so a click can be mapped back
        // to its item.
        int index = 0;
        for (HorizontalItem item : horizontalItemsWidgetAdapter.itemsList) {
            int nextIndex = index + 1;
            // index goes negative only if the counter has wrapped past Integer.MAX_VALUE items;
            // throwIndexOverflow then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList<T> views = horizontalItemsWidgetAdapter.views;
            T itemView = horizontalItemsWidgetAdapter.createView(item);
            itemView.setText(item.title);
            // A resource id of 0 for top and bottom means no drawable on those sides.
            itemView.setCompoundDrawablesWithIntrinsicBounds(item.drawableLeftRes, 0, item.drawableRightRes, 0);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Only the right margin is set, so adjacent items are spaced apart while the first
            // item has no left gap.
            int marginRight = ExtensionsKt.dimenToPx(context, R.dimen.padding_moderate_small);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginRight, layoutParams.bottomMargin);
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new ItemClickListener(horizontalItemsWidgetAdapter, index));
            views.add(itemView);
            index = nextIndex;
        }

        // Adds every view in the adapter's list, so views already in that list before this call
        // are added too.
        if (horizontalItemsWidgetAdapter.views != null) {
            for (TextView view : horizontalItemsWidgetAdapter.views) {
                ((LinearLayout) findViewById(R.id.items_container)).addView(view);
            }
        }
    }
}
