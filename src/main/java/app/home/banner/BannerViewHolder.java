/*
 * Home list holder that exposes its inflated view as a public field, through which the banner
 * listeners look up child views.
 */
package app.home.banner;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

/**
 * Holds the banner view.
 */
public final class BannerViewHolder extends HomeViewHolder {
    @NotNull
    public final View containerView;

    public BannerViewHolder(@NotNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }
}
