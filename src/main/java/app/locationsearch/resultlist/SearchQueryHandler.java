package app.locationsearch.resultlist;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import kotlinx.coroutines.CoroutineScope;
import f0.b.r0;
import f0.b.v2.o;

import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;

/**
 * Receives a query string and starts a search for it through the fragment's view model.
 */
public final class SearchQueryHandler extends k implements l {
    public final LocationSearchResultListFragment $this_setupViews;

    public SearchQueryHandler(LocationSearchResultListFragment locationSearchResultListFragment) {
        super(1);
        this.$this_setupViews = locationSearchResultListFragment;
    }

    @Override // e0.w0.u.l
    public Object n(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        SearchViewModel viewModel = this.$this_setupViews.getViewModel();
        Intrinsics.checkNotNullParameter((String) obj, "newQuery");
        // Only search once the query reaches the minimum length
        if (((String) obj).length() >= viewModel.minQueryLength) {
            CoroutineScope scope = z.k.b.e.K(viewModel);
            r0 dispatchers = r0.a;
            // Queries shorter than minQueryLength are dropped and leave the state as it is. With
            // minQueryLength 3, "ab" starts nothing and "abc" launches a SearchCoroutine.
            ExtensionsKt.launch(scope, o.c, null, new SearchCoroutine((String) obj, viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
