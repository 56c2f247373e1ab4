/*
 * Cell holder for ThingsToDoAdapter. It carries the container view and the adapter's optional
 * params, which onBindViewHolder reads to override the cell's size and padding; null params leave
 * the cell as inflated.
 */
package app.home.holder.things.cell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MiraTroViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final View containerView;
    @Nullable
    public final ThingsToDoAdapterParams params;

    public MiraTroViewHolder(@NotNull View view, @Nullable ThingsToDoAdapterParams thingsToDoAdapterParams) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "containerView");
        this.containerView = view;
        this.params = thingsToDoAdapterParams;
    }
}
