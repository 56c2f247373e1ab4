/*
 * Handles the result code returned after the location settings request. It first queues a
 * search-focus reset on the search view. It then either fetches the location when the code is the
 * OK value, or clears the results and shows the high-accuracy error message.
 */
package app.locationsearch;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final LocationSearchFragment fragment;

    public PermissionResultHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object invoke(Object o) {
        Integer it = (Integer) o;
        // The reset is posted, so SearchViewRunnable runs on a later pass of the view's message
        // queue, after this call returns.
        View view = this.fragment.getView();
        ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView))).post(new SearchViewRunnable(this.fragment));
        // -1 is Activity.RESULT_OK
        if (it == null || it.intValue() != -1) {
            // A null code counts as failure, as does any code other than OK.
            LocationSearchScreenViewModel viewModel = this.fragment.getViewModel();
            viewModel.resetResults();
            viewModel.errorMessage.setValue(viewModel.resources.getString(R.string.high_accuracy_settings_required));
        } else {
            this.fragment.getViewModel().fetchLocation(LocationSearchFragment.getPermissionEnsurer(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
