/*
 * View holder that keeps the inflated page root in containerView so binders can look up its child
 * views with findViewById; a null root fails the check in the constructor.
 */
package app.activity.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;

    public PhotoViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }
}
