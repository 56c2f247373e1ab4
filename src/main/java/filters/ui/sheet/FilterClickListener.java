/*
 * Handles a tap on a whole filter row. In multiple-choice mode it flips the check box, and the
 * listener attached to the box then recolours the row and reports the position. In single-choice
 * mode it runs the action directly and changes no views here.
 */
package filters.ui.sheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.os.getoutside.R;

public final class FilterClickListener implements View.OnClickListener {

    public final boolean multipleChoice;

    public final FilterViewHolder holder;

    public final Function0<Unit> clickListener;

    public FilterClickListener(final boolean multipleChoice, final FilterViewHolder holder, final Function0<Unit> clickListener) {

        this.multipleChoice = multipleChoice;
        this.holder = holder;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(final View v) {

        // Toggling the box rather than calling the action here keeps a single path for a
        // multi-choice tap, so the action runs once for each tap.
        if (multipleChoice) {

            // Toggling the check box fires its OnCheckedChangeListener
            ((AppCompatCheckBox) (holder.containerView == null ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox)))
                    .setChecked(!((AppCompatCheckBox) (holder.containerView == null
                            ? null : holder.containerView.findViewById(R.id.itemBottomSheetFiltersCheckBox))).isChecked());

        } else clickListener.invoke();
    }
}
