/*
 * Paged RecyclerView adapter that shows DetailedItem cells. Items of kind ROUTE get view type 1
 * and a BasicViewHolder, and items of any other kind get type 2 and an EventViewHolder; both
 * holders inflate the same cell layout. On bind, the item and the adapter's current CellParams go
 * to the holder's bindItem, a CellClickListener passes taps to the ActivityListener, and
 * onListLoaded is called. DiffCallback.INSTANCE decides which cells a newly submitted list moves
 * or rebinds.
 */
package app.home.activity.cell;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import androidx.paging.PagedListAdapter;

public final class ActivityAdapter extends PagedListAdapter {
    @NotNull
    public final ActivityListener listener;
    @NotNull
    public final Function0<Unit> onListLoaded;
    /**
     * Read at every bind, so replacing it changes only cells bound afterwards.
     */
    @NotNull
    public CellParams params;

    @Override
    public int getItemViewType(int position) {
        ActivityKind kind = ActivityKind.ROUTE;
        // getItem returns null for a position whose item the paged list has not loaded yet.
        DetailedItem detailedItem = (DetailedItem) this.getItem(position);
        ActivityKind itemKind = detailedItem == null ? null : detailedItem.type;

        // Missing items and items without a kind are shown as routes
        return (itemKind == null ? kind : itemKind) == kind ? 1 : 2;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ActivityViewHolder viewHolder;
        // The two view types differ only in holder class, not in layout.
        if (viewType == 1) {
            viewHolder = new BasicViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_home_activity_cell));
        } else {
            viewHolder = new EventViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_home_activity_cell));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        ActivityViewHolder holder = (ActivityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DetailedItem detailedItem = (DetailedItem) this.getItem(position);
        // A null item is not bound, so the holder gets no new contents and no new click listener.
        if (detailedItem != null) {
            if (holder instanceof BasicViewHolder || holder instanceof EventViewHolder) {
                holder.bindItem(detailedItem, this.params);
            }

            // The listener keeps the position from this bind, not the item's current position.
            holder.getItemView().setOnClickListener(new CellClickListener(this, detailedItem, position));
            // This runs on every bind of a loaded item, so it fires many times while scrolling,
            // not once per list.
            this.onListLoaded.invoke();
        }

    }

    public ActivityAdapter(@NotNull ActivityListener listener, @NotNull Function0<Unit> onListLoaded, @NotNull CellParams params) {
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onListLoaded, "onListLoaded");
        Intrinsics.checkNotNullParameter(params, "params");
        this.listener = listener;
        this.onListLoaded = onListLoaded;
        this.params = params;
    }
}
