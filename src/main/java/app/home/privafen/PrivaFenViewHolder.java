/*
 * Home list holder that keeps its view and an integer cell index given by whoever creates it, both
 * public and unchangeable after construction.
 */
package app.home.privafen;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

/**
 * Holds the get inspired view.
 */
public final class PrivaFenViewHolder extends HomeViewHolder {
    @NotNull
    public final View containerView;
    public final int cellIndex;

    public PrivaFenViewHolder(@NotNull View containerView, int cellIndex) {
        super(containerView);
        this.containerView = containerView;
        this.cellIndex = cellIndex;
    }
}
