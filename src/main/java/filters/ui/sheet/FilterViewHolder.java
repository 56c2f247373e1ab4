/*
 * Holds one filter row's root view and recolours its icon and title from the row's check box
 * state. The check box is the one source of state for both methods, including in single-choice
 * mode where it is hidden, so it must be set before either method is called.
 */
package filters.ui.sheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final View containerView;

    public final void updateIconTint() {

        // A checked box gives the primary colour; otherwise secondary_alpha_five is used, as a
        // colour state list set on the image's tint.
        final int iconTintColor = ((AppCompatCheckBox) (containerView == null ? null : containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox))).isChecked()
                ? R.color.primary
                : R.color.secondary_alpha_five;

        ((AppCompatImageView) (containerView == null ? null : containerView.findViewById(R.id.itemBottomSheetFiltersIcon)))
                .setImageTintList(ExtensionsKt.getColorStateList(containerView.getContext(), iconTintColor));
    }

    public final void updateTitleColor() {

        // Unlike the icon, an unchecked title uses the plain secondary colour, resolved to a
        // colour int for setTextColor.
        final int titleColor = ((AppCompatCheckBox) (containerView == null ? null : containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox))).isChecked()
                ? R.color.primary
                : R.color.secondary;

        ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.itemBottomSheetFiltersTitle)))
                .setTextColor(ExtensionsKt.getColorInt(containerView.getContext(), titleColor));
    }

    public FilterViewHolder(@NotNull final View containerView) {

        super(containerView);
        this.containerView = containerView;
    }
}
