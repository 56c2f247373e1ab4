/*
 * Base holder for rows in the results list. The adapter casts each holder to this type and calls
 * bind with the row's item and a click callback.
 */
package app.location.search.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.location.search.results.model.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SearchResultViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field hides the superclass's itemView, and it holds the same instance as view.
     */
    @NotNull
    public final View itemView;

    /** The row's view, as the holders read it. */
    @NotNull
    public final View view;

    public SearchResultViewHolder(@NotNull View view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        this.view = view;
    }

    /**
     * onItemClicked, when invoked with an item, forwards that item to the adapter's listener.
     */
    public abstract void bind(@NotNull SearchItem item, @NotNull Function1<? super SearchItem, Unit> onItemClicked);

}
