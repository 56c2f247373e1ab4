/*
 * Handles a click by calling loadItems(false) on the PrivaFenListFragment's current view model.
 */
package app.privafen;

import android.view.View;

import uk.co.norralio.getoutside.features.privafen.PrivaFenListFragment;

public final class PrivaFenClickListener implements View.OnClickListener {
    public final PrivaFenListFragment fragment;

    public PrivaFenClickListener(final PrivaFenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(final View v) {
        final int index = PrivaFenListFragment.DEFAULT_INDEX;
        fragment.getViewModel().loadItems(false);
    }
}
