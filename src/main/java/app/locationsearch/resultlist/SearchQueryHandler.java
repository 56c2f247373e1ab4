/*
 * Takes each new query string from the result list fragment and, if it is long enough, starts a
 * search coroutine on the fragment's search view model. Shorter queries are dropped here without
 * touching the view model's state, so whatever the list shows stays as it is.
 */
package app.locationsearch.resultlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final LocationSearchResultListFragment $this_setupViews;

    public SearchQueryHandler(LocationSearchResultListFragment locationSearchResultListFragment) {
        super(1);
        this.$this_setupViews = locationSearchResultListFragment;
    }

    @Override // e0.w0.u.l
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        SearchViewModel viewModel = this.$this_setupViews.getViewModel();
        Intrinsics.checkNotNullParameter((String) obj, "newQuery");
        // Only search once the query reaches the minimum length
        if (((String) obj).length() >= viewModel.minQueryLength) {
            // The comparison above is inclusive: with a minQueryLength of 3, "ab" is ignored and
            // "abc" is searched. The coroutine runs in the view model's scope on the main
            // dispatcher, so it is cancelled when the view model is cleared.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            ExtensionsKt.launchInScope(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchCoroutine((String) obj, viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
