package app.permissions;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.location.permission.LocationPermissionView;

public final class BindableViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Bindable bindable;

    /**
     * Throws ClassCastException unless the bindable is a LocationPermissionView, whose view
     * becomes the holder's item view.
     */
    public BindableViewHolder(@NotNull Bindable bindable) {
        // The bindable is expected to be a LocationPermissionView holding the inflated item view
        super(((LocationPermissionView) bindable).inflatedView);
        this.bindable = bindable;
    }
}
