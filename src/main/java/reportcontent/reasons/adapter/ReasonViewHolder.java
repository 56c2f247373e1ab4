/*
 * Row holder for the reasons list. It keeps the inflated row view as containerView, which the
 * adapter uses to find the title and attach the click handler.
 */
package reportcontent.reasons.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    public ReasonViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "containerView");
        this.containerView = view;
    }
}
