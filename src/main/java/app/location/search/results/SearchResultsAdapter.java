/*
 * Feeds a list of SearchItem rows to a RecyclerView. Each item's getSize value is its view type,
 * and onCreateViewHolder inflates the matching layout and holder for it. onBindViewHolder then
 * binds the item at the position together with a fresh ResultClickHandler, so item clicks reach
 * the listener. The home-location holder also gets a HomeLocationClickHandler for its own click.
 * The items list starts empty and is read directly by the count, type and bind methods.
 */
package app.location.search.results;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.location.list.holders.ClickableViewHolder;
import app.location.list.holders.HomeLocationViewHolder;
import app.location.list.holders.LocationResultViewHolder;
import app.location.list.holders.MyLocationViewHolder;
import app.location.search.results.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class SearchResultsAdapter extends RecyclerView.Adapter {

    @NotNull
    public final SearchResultListener listener;
    @NotNull
    public List<? extends SearchItem> items;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The values are those that getItemViewType returns. They map as 1 for my location, 2 for
        // home location, 3 for a result and 4 for select on map, which are the view types fixed by
        // the SearchItem subclasses.
        switch (viewType) {
            case 1:
                return new MyLocationViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_my_location));
            case 2:
                return new HomeLocationViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_search_home_location), new HomeLocationClickHandler(this));
            case 3:
                View view = ExtensionsKt.inflateLayout(viewGroup, R.layout.item_location_result);

                // Only the result row receives this font. It is loaded from the inflated view's
                // context.
                Typeface typeface = ResourcesCompat.getFont(view.getContext(), R.font.gothic_a1_black);
                return new LocationResultViewHolder(view, typeface);
            case 4:
                return new ClickableViewHolder(ExtensionsKt.inflateLayout(viewGroup, R.layout.item_select_on_map));
            default:
                // Any other value means an item reported a view type that has no layout here.
                throw new IllegalStateException(SearchResultsAdapter.class.getSimpleName() + ": unexpected viewType " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast on the next line requires every holder created above to be a
        // SearchResultViewHolder, or it throws ClassCastException.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((SearchResultViewHolder)holder).bind(this.items.get(position), new ResultClickHandler(this));
    }

    public SearchResultsAdapter(@NotNull SearchResultListener searchResultListener) {
        Intrinsics.checkNotNullParameter(searchResultListener, "listener");

        this.listener = searchResultListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This delegates to the item, so the view type always follows the item's class. For
        // example, a ResultItem gives 3.
        return this.items.get(position).getSize();
    }
}
