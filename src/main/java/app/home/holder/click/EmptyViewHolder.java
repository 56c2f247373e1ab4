/*
 * A home list holder with no binding logic of its own; it only keeps the inflated container view,
 * which the constructor also hands to HomeViewHolder.
 */
package app.home.holder.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

public final class EmptyViewHolder extends HomeViewHolder {

    public EmptyViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    @NotNull
    public final View containerView;
}
