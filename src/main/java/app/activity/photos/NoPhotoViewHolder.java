/*
 * Holder for the no-photo tile; it keeps its root view so the adapter can look up the image view
 * that receives the blurred placeholder load.
 */
package app.activity.photos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class NoPhotoViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue;
    @NotNull
    public final View view;

    public NoPhotoViewHolder(@NotNull View containerView) {
        super(containerView);

        this.view = containerView;
    }

    static {
        defaultValue = 0;
    }
}
