/*
 * Binds a things-to-do home row. bind ignores any item that is not a HomeItem.ThingsToDo; for one
 * that is, it sets the title, wires the see-all view to ShowMoreClickListener and fills the nested
 * RecyclerView with a new ThingsToDoAdapter whose cell clicks reach the listener's onItemBound.
 * Each bind rebuilds the divider and the adapter, so a recycled holder shows only the latest
 * item's cells. onPositionChanged later scrolls that same nested list.
 */
package app.home.holder.things;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeAdapterListener;
import app.home.adapter2.HomeViewHolder;
import app.home.holder.things.cell.ThingsToDoAdapter;
import app.home.model.MiraTroDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.os.getoutside.R;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ListAdapter;

public final class ThingsToDoViewHolder extends HomeViewHolder {

    @NotNull
    public final View containerView;

    public ThingsToDoViewHolder(@NotNull final View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "containerView");
        this.containerView = view;
    }

    /**
     * The position argument i is not used by this override.
     */
    @Override
    public void bind(@NotNull HomeItem homeItem, @NotNull HomeAdapterListener homeAdapterListener, int i) {
        Intrinsics.checkNotNullParameter(homeItem, "item");
        Intrinsics.checkNotNullParameter(homeAdapterListener, "listener");
        HomeItem.ThingsToDo thingsToDo = null;
        // Any other item type returns early and leaves whatever an earlier bind set on these
        // views.
        if (homeItem instanceof HomeItem.ThingsToDo) {
            thingsToDo = (HomeItem.ThingsToDo) homeItem;
        }
        if (thingsToDo == null) {
            return;
        }
        String str = thingsToDo.title;
        HomeAdapterListener homeAdapterListener2 = homeAdapterListener;
        View view = this.containerView;
        View thingsToDoTitle;
        if (view == null) {
            thingsToDoTitle = null;
        } else {
            thingsToDoTitle = view.findViewById(R.id.itemHomeThingsToDoTitle);
        }
        ((TextView) thingsToDoTitle).setText(str);
        View view2 = this.containerView;
        View thingsToDoSeeAll;
        if (view2 == null) {
            thingsToDoSeeAll = null;
        } else {
            // A new ShowMoreClickListener is set on every bind and replaces the one from the
            // previous bind.
            thingsToDoSeeAll = view2.findViewById(R.id.itemHomeThingsToDoSeeAll);
        }
        ((TextView) thingsToDoSeeAll).setOnClickListener(new ShowMoreClickListener(homeAdapterListener2));
        List<MiraTroDetail> list = thingsToDo.items;
        HomeAdapterListener homeAdapterListener3 = homeAdapterListener;
        // This callback wraps the same listener, so cell clicks arrive as onItemBound with the
        // clicked item and its position.
        ThingsToDoItemClickAdapter thingsToDoItemClickAdapter = new ThingsToDoItemClickAdapter(homeAdapterListener3);
        View view3 = this.containerView;
        View thingsToDoRecyclerView;
        if (view3 == null) {
            thingsToDoRecyclerView = null;
        } else {
            thingsToDoRecyclerView = view3.findViewById(R.id.itemHomeThingsToDoRecyclerView);
        }
        RecyclerView rv = (RecyclerView) thingsToDoRecyclerView;
        // 0 is DividerItemDecoration.HORIZONTAL, so dividers are drawn between items laid out side
        // by side.
        DividerItemDecoration qVar = new DividerItemDecoration(rv.getContext(), 0);
        Context context = rv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable drawableCompat = ExtensionsKt.getDrawableCompat(context, R.drawable.thing_to_do_recycler_view_divider);
        // If the drawable can't be resolved, the decoration keeps its default divider.
        if (drawableCompat != null) {
            qVar.setDrawable(drawableCompat);
        }
        rv.setVisibility(View.VISIBLE);
        // A layout manager is created only for a list that has none; later binds reuse the
        // existing one.
        if (rv.getLayoutManager() == null) {
            Intrinsics.checkNotNullExpressionValue(rv, "");
            rv.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(rv));
        }
        // Removes any existing DividerItemDecoration first, walking backwards so that a removal
        // does not shift indices still to be visited. Without this, each rebind would stack
        // another divider. Example: [divider, other, divider] removes index 2, then index 0, and
        // leaves [other].
        for (int d = rv.getItemDecorationCount() - 1; d >= 0; d--) {
            if (rv.getItemDecorationAt(d) instanceof DividerItemDecoration) {
                rv.removeItemDecorationAt(d);
            }
        }
        // After the loop above, this is the only DividerItemDecoration on the list.
        rv.addItemDecoration(qVar);
        // Mask 1 makes the adapter drop its params, so no size or padding override applies to
        // these cells.
        ListAdapter wVar = new ThingsToDoAdapter(null, thingsToDoItemClickAdapter, 1);
        // The list is submitted before the adapter is attached, with no commit callback; a null
        // items list would show no cells.
        wVar.submitList(list, null);
        rv.setAdapter(wVar);

    }

    /**
     * Scrolls the nested things-to-do list to position i through the inherited
     * scrollToPositionSafely; the null check throws if the layout lacks that list.
     */
    @Override
    public void onPositionChanged(int i) {
        View view = this.containerView;
        View thingsToDoRecyclerView;
        if (view == null) {
            thingsToDoRecyclerView = null;
        } else {
            thingsToDoRecyclerView = view.findViewById(R.id.itemHomeThingsToDoRecyclerView);
        }
        Intrinsics.checkNotNullExpressionValue(thingsToDoRecyclerView, "itemHomeThingsToDoRecyclerView");
        scrollToPositionSafely((RecyclerView) thingsToDoRecyclerView, i);
    }
}
