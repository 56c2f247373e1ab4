/*
 * Scroll listener that collapses the fragment's search widget whenever the filter search scroll
 * view is scrolled down from the top.
 */
package app.filtersearch;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.os.getoutside.R;

public final class SearchScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FilterSearchFragment fragment;

    public SearchScrollListener(FilterSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        FilterSearchFragment fragment = this.fragment;
        View view1 = fragment.getView();
        ScrollView scrollView = (ScrollView) (view1 == null ? null : view1.findViewById(R.id.filterSearchScrollView));
        // A missing fragment view or scroll view counts as offset 0, so nothing collapses in that
        // case.
        final int scrollY = scrollView == null ? 0 : scrollView.getScrollY();
        // Any positive offset triggers a collapse, even 1 pixel, and the call repeats on every
        // scroll change while the view is away from the top; a missing widget is skipped.
        if (scrollY > 0) {
            View view2 = fragment.getView();
            SearchViewWidget searchViewWidget = (SearchViewWidget) (view2 == null ? null : view2.findViewById(R.id.searchView));
            if (searchViewWidget != null) {
                searchViewWidget.collapseSearch();
            }
        }
    }
}
