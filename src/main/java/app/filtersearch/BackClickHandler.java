/*
 * One-argument Kotlin function object that ignores its argument, forwards the event to the hosting
 * activity's back handling and returns Unit.
 */
package app.filtersearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;

public final class BackClickHandler extends Lambda implements Function1 {
    public final FilterSearchFragment fragment;

    @Override
    public Object invoke(Object o) {
        // requireActivity throws if the fragment is not attached to an activity.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClickHandler(FilterSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
