package app.map;

import timber.log.Timber;

import app.ui.base.SingleLiveEvent;
import kotlin.Unit;
import uk.co.norralio.getoutside.features.map.MapFragment;

/**
 * Receives the list position the scroll settled on, then builds and publishes the page state for
 * that position.
 */
public final class SettleHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final MapFragment mapFragment;

    @Override public Object n(Object position) {
        int intValue = ((Number) position).intValue();
        String string = "onSettle to position(" + intValue + ")";

        Timber.w(string, new Object[0]);

        MapViewModel mapViewModel = (MapViewModel) mapFragment.getViewModel();

        final MapViewState lastList = mapViewModel
            .listState
            .d();

        final MapViewState.Content content =
            lastList instanceof MapViewState.Content ?
            (MapViewState.Content) lastList :
            null;

        // The flag is true only when the last list state is Content with more than one item. With
        // Loading, Error or a single item it is false.
        final SelectedItemModel selectedItemModel = mapViewModel.buildPageState(
            intValue,
            content != null && content.items.size() > 1
        );

        SingleLiveEvent<SelectedItemModel> pageState =
            mapViewModel.pageState;

        // If no model is built, nothing is published and selectedIndex keeps its previous value.
        if (selectedItemModel != null) {
            pageState.l(selectedItemModel);
            mapViewModel.selectedIndex = intValue;
        }

        return Unit.INSTANCE;
    }

    public SettleHandler(MapFragment fragment) {
       super(1);
       this.mapFragment = fragment;
    }
}
