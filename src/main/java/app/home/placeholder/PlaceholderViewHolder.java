/*
 * Home list holder that stores its view in a public final field and adds no binding logic.
 */
package app.home.placeholder;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

/**
 * Holds the placeholder view.
 */
public final class PlaceholderViewHolder extends HomeViewHolder {
    @NotNull
    public final View containerView;

    public PlaceholderViewHolder(@NotNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }
}
