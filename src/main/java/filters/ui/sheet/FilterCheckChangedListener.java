/*
 * Reacts to a row's check box changing state by recolouring that row and then running the shared
 * click action. The new state passed to the callback is not used, because the holder reads it back
 * from the check box.
 */
package filters.ui.sheet;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterCheckChangedListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterViewHolder holder;

    public final Function0<Unit> clickListener;

    public FilterCheckChangedListener(final FilterViewHolder holder, final Function0<Unit> clickListener) {
        this.holder = holder;
        this.clickListener = clickListener;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        // Views are recoloured before the action runs, so they already match the new state when
        // the position is reported.
        holder.updateIconTint();
        holder.updateTitleColor();
        clickListener.invoke();
    }
}
