/*
 * One-argument function that sets the bottom padding of the fragment's filter search scroll view
 * from a number argument.
 */
package app.filtersearch;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.os.getoutside.R;

public final class ScrollPaddingUpdater extends Lambda implements Function1 {
    public final FilterSearchFragment fragment;

    @Override
    public Object invoke(Object o) {
        int it = ((Number) o).intValue();
        View view = this.fragment.getView();
        View scrollView = view == null ? null : view.findViewById(R.id.filterSearchScrollView);
        // Keeps left, top and right padding and replaces only the bottom, so an argument of 120
        // gives a bottom padding of 120 pixels; the fragment must have a view that contains the
        // scroll view.
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), it);
        return Unit.INSTANCE;
    }

    public ScrollPaddingUpdater(FilterSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
