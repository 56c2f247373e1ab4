/*
 * Posted task that resets focus on the fragment's search view, and does nothing if the fragment no
 * longer has a view when it runs.
 */
package app.locationsearch;

import android.view.View;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.os.getoutside.R;

public final class SearchViewRunnable implements Runnable {
    public final LocationSearchFragment fragment;

    public SearchViewRunnable(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.fragment.getView();
        // A posted runnable can run after the view is gone, so the reset needs this check.
        if (view == null) return;
        ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView))).resetSearchFocus();
    }
}
