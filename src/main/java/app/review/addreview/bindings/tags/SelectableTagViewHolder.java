/*
 * Holder for one tag chip that adds nothing to its base class. It keeps the inflated view as
 * itemView, which the adapter casts to TextView.
 */
package app.review.addreview.bindings.tags;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectableTagViewHolder extends RecyclerView.ViewHolder {
    /*
        View holder of a selectable tag item.
     */
    public SelectableTagViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
