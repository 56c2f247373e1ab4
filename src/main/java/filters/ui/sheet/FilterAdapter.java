/*
 * Shows a list of filter options as rows of a bottom sheet, each with a title, an optional icon
 * and a checked state. In multiple-choice mode the row's check box holds the state; in
 * single-choice mode a separate check icon shows it. Tapping the row or changing the check box
 * runs an OptionClickAction, which reports the row's position to the FilterListener.
 * FilterViewHolder recolours the icon and the title from the check box state.
 */
package filters.ui.sheet;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;

import app.extensions.ExtensionsKt;
import app.activityfilter.ActivityFilterUiModel;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class FilterAdapter extends ListAdapter<ActivityFilterUiModel, FilterViewHolder> {

    @NotNull
    public final FilterListener listener;

    public final boolean multipleChoice;

    public FilterAdapter(final boolean multipleChoice, @NotNull final FilterListener listener) {

        // FilterDiffCallback matches rows by title and compares them by full equality, so a new
        // list rebinds only rows whose model changed.
        super(FilterDiffCallback.INSTANCE);
        this.multipleChoice = multipleChoice;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final FilterViewHolder holder, final int position) {

        final ActivityFilterUiModel uiModel = getItem(position);
        final boolean multipleChoice = this.multipleChoice;
        // The position is fixed at bind time, so the action reports the index the item had when
        // this row was last bound.
        final OptionClickAction clickListener = new OptionClickAction(this, position);

        ((AppCompatCheckBox) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox)))
                .setOnCheckedChangeListener(null);
        ((AppCompatCheckBox) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox)))
                .setChecked(uiModel.checked);

        // The check box listener is cleared before its state is set, so a recycled row does not
        // report a selection for its previous item. In single-choice mode the box still gets the
        // model's state while hidden, because the icon tint and title colour are read from it.
        if (multipleChoice) {
            ((AppCompatCheckBox) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox)))
                    .setChecked(uiModel.checked);
        } else {
            ExtensionsKt.setVisible(holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckIcon),
                    uiModel.checked);
        }

        // The check box is only shown for multiple choice filters
        ExtensionsKt.setVisible(holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox),
                multipleChoice);

        ((AppCompatTextView) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersTitle)))
                .setText(uiModel.title);

        // With no icon resource the icon view is passed false for visibility, and its image and
        // tint are left as they were.
        ExtensionsKt.setVisible(holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersIcon),
                uiModel.iconRes != null);

        final Integer iconRes = uiModel.iconRes;
        if (iconRes != null) {
            ((AppCompatImageView) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersIcon)))
                    .setImageResource(iconRes.intValue());
            // The tint is read from the check box state, so this must run after that state is set
            // above.
            holder.updateIconTint();
        }

        holder.updateTitleColor();

        // The check box listener is attached after every setChecked call in this method, so
        // binding never reports a selection itself.
        holder.containerView.setOnClickListener(new FilterClickListener(multipleChoice, holder, clickListener));

        ((AppCompatCheckBox) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox)))
                .setOnCheckedChangeListener(new FilterCheckChangedListener(holder, clickListener));
    }

    @Override
    public final FilterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        return new FilterViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_bottom_sheet_activity_filters));
    }
}
