/*
 * Holder for one tag row. It keeps the inflated root so TagAdapter can find the count and title
 * views by id while binding.
 */
package app.tag.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    public TagViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }
}
