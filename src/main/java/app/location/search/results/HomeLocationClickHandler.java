/*
 * A zero-argument callback that the adapter gives to the home-location row holder. Invoking it
 * forwards the click to the adapter's listener and returns Unit.
 */
package app.location.search.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeLocationClickHandler extends Lambda implements Function0 {
    public final SearchResultsAdapter adapter;

    public HomeLocationClickHandler(SearchResultsAdapter searchResultsAdapter) {
        super(0);
        this.adapter = searchResultsAdapter;
    }

    @Override
    public Object invoke() {
        this.adapter.listener.onHomeLocationClick();
        return Unit.INSTANCE;
    }
}
