/*
 * Turns a list of HomeItem2 into cells: the item's size serves as the view type,
 * onCreateViewHolder inflates the article cell layout for 1 or the footer layout for 2 and 3, and
 * onBindViewHolder hands the item and the click function to the holder. Every holder gets the same
 * params object, so all cells apply one width and padding.
 */
package app.home.privafen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ExtensionsKt;
import app.home.model2.HomeItem2;

import uk.os.getoutside.R;

/**
 * Adapter for the get inspired row. Items are diffed with PrivaFenDiffCallback, and each item's
 * own view type picks its layout.
 */
public final class PrivaFenAdapter extends ListAdapter<HomeItem2, PrivaFenBaseViewHolder> {
    @Nullable
    public final PrivaFenAdapterParams params;
    @NotNull
    public final Function1<HomeItem2, Unit> listener;

    @Override
    public int getItemViewType(int position) {
        // Because size is the view type, any item whose size is not 1, 2 or 3 makes
        // onCreateViewHolder throw.
        return getItem(position).getSize();
    }

    @Override
    public void onBindViewHolder(PrivaFenBaseViewHolder holder, int position) {
        holder.bindItem(getItem(position), listener);
    }

    @Override
    public PrivaFenBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrivaFenBaseViewHolder holder;
        if (viewType != 1) {
            // 2 and 3 are the two footer item types
            if (viewType != 2 && viewType != 3) {
                // For example, a size of 0 or 4 stops here with an exception instead of getting a
                // layout.
                throw new IllegalStateException("unexpected viewType " + viewType);
            }
            View view = ExtensionsKt.inflateLayout(parent, R.layout.item_home_get_inspired_footer_cell);
            holder = new PrivaFenFooterViewHolder(view, params);
        } else {
            View view = ExtensionsKt.inflateLayout(parent, R.layout.item_home_get_inspired_cell);
            holder = new PrivaFenCellViewHolder(view, params);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public PrivaFenAdapter(@Nullable PrivaFenAdapterParams params,
                              @NotNull Function1<? super HomeItem2, Unit> listener) {
        // Identity and content checks during submitList go through the shared stateless callback.
        super(PrivaFenDiffCallback.INSTANCE);
        this.params = params;
        this.listener = (Function1<HomeItem2, Unit>) listener;
    }
}
