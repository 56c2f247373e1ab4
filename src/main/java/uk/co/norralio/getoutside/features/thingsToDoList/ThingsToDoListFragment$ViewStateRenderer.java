/*
 * Draws each UI state emitted for the things-to-do list onto the fragment's views, as a function
 * reference bound to the fragment's renderViewState. Loading hides the edge-case view and shows
 * shimmer placeholders. Content either fills the adapter or, when empty, shows an empty-state
 * message. An error shows its own message with a retry button. Every state except loading hides
 * the shimmer, and a state of any other type leaves the views unchanged.
 */
package uk.co.norralio.getoutside.features.thingsToDoList;

import android.view.View;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.extensions.ExtensionsKt;
import app.ui.base.UiState;
import app.thingstodo.list.RetryButtonClickHandler;
import app.thingstodo.list.RetryClickHandler;
import app.activities.search.EdgeCaseModel;
import uk.co.norralio.getoutside.features.activitiesSearchResults.SearchEdgeCaseView;
import app.home.holder.things.cell.ThingsToDoAdapter;
import uk.os.getoutside.R;

public final class ThingsToDoListFragment$ViewStateRenderer extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 with the fragment as the bound receiver, which invoke reads back through
     * this.receiver.
     */
    public ThingsToDoListFragment$ViewStateRenderer(Object thingsToDoListFragment) {
        super(1, thingsToDoListFragment, ThingsToDoListFragment.class, "renderViewState", "renderViewState(Luk/co/norralio/getoutside/core/platform/LoadableModel;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        UiState p12 = (UiState) p1;
        ThingsToDoListFragment thingsToDoListFragment = (ThingsToDoListFragment) this.receiver;
        int i = ThingsToDoListFragment.initialPosition;
        Objects.requireNonNull(thingsToDoListFragment);
        // Every branch looks views up through getView(), so this must only run while the fragment
        // has a view.
        if (p12 instanceof UiState.Loading) {
            ExtensionsKt.setVisibleOrGone(thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase), false);
            View view = thingsToDoListFragment.getView().findViewById(R.id.thingsToDoListRecyclerview);
            ((ShimmerRecyclerViewX) view).showShimmerAdapter();
        } else if (p12 instanceof UiState.Content) {
            List items = ((UiState.Content) p12).items;
            // An empty list is shown as the edge-case view rather than an empty grid, and the
            // shimmer is still hidden so placeholders do not stay on screen.
            if (items.isEmpty()) {
                ExtensionsKt.setVisibleOrGone(thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase), true);
                SearchEdgeCaseView thingsToDoEdgeCase = thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase);
                String G = thingsToDoListFragment.getString(R.string.things_to_do_empty_state_message);
                thingsToDoEdgeCase.bind(new EdgeCaseModel(null, G, 0, false, 0, 21), new RetryClickHandler(thingsToDoListFragment));
                ((ShimmerRecyclerViewX) thingsToDoListFragment.getView().findViewById(R.id.thingsToDoListRecyclerview)).hideShimmerAdapter();
            } else {
                ExtensionsKt.setVisibleOrGone(thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase), false);
                View view2 = thingsToDoListFragment.getView().findViewById(R.id.thingsToDoListRecyclerview);
                ((ShimmerRecyclerViewX) view2).hideShimmerAdapter();
                ThingsToDoAdapter thingsToDoAdapter = thingsToDoListFragment.thingsToDoAdapter;
                // The adapter is assigned in onActivityCreated before this renderer is registered,
                // so it is already set when the first content state arrives.
                thingsToDoAdapter.submitList(items, null);
            }
        } else if (p12 instanceof UiState.Error) {
            String errorMessage = ((UiState.Error) p12).errorMessage;
            ExtensionsKt.setVisibleOrGone(thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase), true);
            ((SearchEdgeCaseView) thingsToDoListFragment.getView().findViewById(R.id.thingsToDoEdgeCase)).bind(new EdgeCaseModel(null, errorMessage, 0, false, 0, 29), new RetryButtonClickHandler(thingsToDoListFragment));
            View view3 = thingsToDoListFragment.getView().findViewById(R.id.thingsToDoListRecyclerview);
            ((ShimmerRecyclerViewX) view3).hideShimmerAdapter();
        }
        return Unit.INSTANCE;
    }
}
