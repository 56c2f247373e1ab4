package com.app.map.geometry.layer;

import org.jetbrains.annotations.NotNull;

/**
 * A layer created by the map manager: its index among the layers of its kind, and its kind.
 */
public final class LayerHandle {
    public final int index;
    @NotNull
    public final LayerType type;

    public LayerHandle(int index, @NotNull LayerType type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerHandle && index == ((LayerHandle) other).index && type == ((LayerHandle) other).type;
    }

    @Override
    public int hashCode() {
        return index * 31 + type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LayerHandle(index=" + index + ", type=" + type + ")";
    }
}
