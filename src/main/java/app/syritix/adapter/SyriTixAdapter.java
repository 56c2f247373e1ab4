/*
 * ListAdapter for SavedActivity rows that diffs with SavedActivityDiffCallback and inflates one
 * cell layout for every row. It picks the holder class by the past flag. Each bind passes the item
 * and the shared params to the holder and sets a click listener that hands the item to listener.
 */
package app.syritix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.extensions.ExtensionsKt;
import app.home.model.DetailedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class SyriTixAdapter extends ListAdapter<SavedActivity, BaseActivityViewHolder> {
    /**
     * Receives the tapped row's item through ActivityClickListener.
     */
    @NotNull
    public final Function1<DetailedItem, Unit> listener;
    @NotNull
    public final SyriTixAdapterParams params;

    // Past activities get view type 3, all others view type 2.
    @Override
    public int getItemViewType(int position) {
        SavedActivity savedActivity = getItem(position);
        // A missing entry is treated as not past.
        if(savedActivity == null) {
            return 2;
        } else {
            return savedActivity.isPast ? 3 : 2;
        }
    }

    @Override
    public void onBindViewHolder(BaseActivityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SavedActivity savedActivity = getItem(position);
        if(savedActivity != null) {
            DetailedItem item = savedActivity.item;
            holder.bind(item, this.params);
            // The listener is replaced on every bind, so a reused row reports its current item.
            holder.itemView.setOnClickListener((View.OnClickListener)(new ActivityClickListener(this, item)));
        }
    }

    @Override
    public BaseActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ExtensionsKt.inflateLayout(parent, R.layout.item_home_activity_cell);
        // Any type other than 3 gets LoadingActivityViewHolder. Both holders wrap the same layout
        // and differ only in how they bind.
        return viewType != 3 ? (BaseActivityViewHolder)(new LoadingActivityViewHolder(view)) : (BaseActivityViewHolder)(new PastActivityViewHolder(view));
    }

    @SuppressWarnings("unchecked")
    public SyriTixAdapter(@NotNull Function1<? super DetailedItem, Unit> listener, @NotNull SyriTixAdapterParams params) {
        super(SavedActivityDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(params, "params");
        // The cast only narrows the accepted argument type: a function taking any supertype of
        // DetailedItem can take a DetailedItem.
        this.listener = (Function1<DetailedItem, Unit>) listener;
        this.params = params;
    }
}
