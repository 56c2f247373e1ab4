package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;
import f0.b.r0;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;

/**
 * Runs on each change of the query text and returns the unit value the callback type requires.
 */
public final class SearchQueryHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final LocationSearchFragment fragment;

    public SearchQueryHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object n(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        LocationSearchScreenViewModel viewModel = this.fragment.getViewModel();
        // Searching starts at three characters, an empty query clears the results
        if (it.length() >= 3) {
            CoroutineScope scope = z.k.b.e.K(viewModel);
            r0 dispatchers = r0.a;
            // Each qualifying change launches a separate task, and this handler never cancels
            // earlier ones.
            CoroutineUtils.launch(scope, f0.b.v2.o.c, null, new SearchQueryTask(it, viewModel, null), 2);
        } else if (it.length() == 0) {
            viewModel.resetResults();
        }
        return Unit.INSTANCE;
    }
}
