/*
 * Handles search text changes. Queries long enough to search start a SearchQueryTask on the main
 * dispatcher in the view model's scope, and clearing the text resets the results.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final LocationSearchFragment fragment;

    public SearchQueryHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        LocationSearchScreenViewModel viewModel = this.fragment.getViewModel();
        // Searching starts at three characters, an empty query clears the results
        if (it.length() >= 3) {
            // Each call with three or more characters launches its own task, and this handler
            // cancels none of the earlier ones.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new SearchQueryTask(it, viewModel, null), 2);
        } else if (it.length() == 0) {
            viewModel.resetResults();
        }
        return Unit.INSTANCE;
    }
}
