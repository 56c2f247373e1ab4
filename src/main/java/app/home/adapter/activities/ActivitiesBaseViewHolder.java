/*
 * Common base for the adapter's cell and footer holders, keeping the inflated row as a non-null
 * itemView that binding reads child views from.
 */
package app.home.adapter.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ActivitiesBaseViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View itemView;

    public ActivitiesBaseViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
    }
}
