/*
 * Abstract holder for the inspired row that stores its view and the shared params; subclasses must
 * call bindItem first, and it writes the cell width into the view's layout params and sets uniform
 * padding when those values exist.
 */
package app.home.privafen.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.model2.HomeItem2;

/**
 * Base holder for the get inspired cells; applies the optional cell width and padding.
 */
public abstract class PrivaFenBaseViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View containerView;
    @Nullable
    public final PrivaFenAdapterParams params;

    @CallSuper
    public void bindItem(@NotNull HomeItem2 item, @NotNull Function1<? super HomeItem2, Unit> listener) {
        PrivaFenAdapterParams params = this.params;
        // With null params, or with null fields, the view keeps its inflated width and padding.
        if (params != null) {
            Integer width = params.cellWidthInPx;
            if (width != null) {
                containerView.getLayoutParams().width = width;
            }
            Integer padding = params.cellPaddingInPx;
            if (padding != null) {
                // One value pads all four sides; for example, 8 gives 8 px left, top, right and
                // bottom.
                containerView.setPadding(padding, padding, padding, padding);
            }
        }
    }

    public PrivaFenBaseViewHolder(@NotNull View containerView, @Nullable PrivaFenAdapterParams params) {
        super(containerView);
        this.containerView = containerView;
        this.params = params;
    }
}
