/*
 * Runs with the position the results list settled on. It logs the position, builds a selection
 * model for it, and publishes that model along with the new selected index.
 */
package app.map;

import timber.log.Timber;

import app.ui.base.SingleLiveEvent;
import kotlin.Unit;
import uk.co.norralio.getoutside.features.map.MapFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SettleHandler extends Lambda implements Function1 {
    public final MapFragment mapFragment;

    @Override public Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        String string = "onSettle to position(" + intValue + ")";

        Timber.w(string, new Object[0]);

        MapViewModel mapViewModel = (MapViewModel) mapFragment.getViewModel();

        final MapViewState lastList = mapViewModel
            .listState
            .getValue();

        final MapViewState.Content content =
            lastList instanceof MapViewState.Content ?
            (MapViewState.Content) lastList :
            null;

        // The second argument is true only when the current list state is Content with more than
        // one item. Loading, Error or a null state give false.
        final SelectedItemModel selectedItemModel = mapViewModel.buildPageState(
            intValue,
            content != null && content.items.size() > 1
        );

        SingleLiveEvent<SelectedItemModel> pageState =
            mapViewModel.pageState;

        // A null model leaves both pageState and selectedIndex unchanged.
        if (selectedItemModel != null) {
            pageState.setValue(selectedItemModel);
            mapViewModel.selectedIndex = intValue;
        }

        return Unit.INSTANCE;
    }

    public SettleHandler(MapFragment fragment) {
       super(1);
       this.mapFragment = fragment;
    }
}
