/*
 * Home list holder that only keeps the view it was built with, public and final, so binding code
 * can reach its children.
 */
package app.home.holder;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

public final class ContainerViewHolder extends HomeViewHolder {
    @NotNull
    public final View containerView;

    public ContainerViewHolder(@NotNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }
}
