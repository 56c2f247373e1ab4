/*
 * Reacts to taps in the location search results list. onItemClick first marks the tapped item as
 * selected in the view model's item list, then branches on the item's kind. A search result or a
 * complete home item becomes the selected location, the current-location item starts a location
 * fetch, and a home item with no saved place opens the home-location chooser. onHomeLocationClick
 * logs an edit selection and opens that chooser, picking where it returns afterwards from the
 * currently selected item. The view model and permission ensurer are read from the fragment on
 * each call.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.List;

import app.analytics.SelectionEvent;
import app.location.permission.PermissionEnsurer;
import app.location.search.results.SearchResultListener;
import app.location.search.results.model.SearchItem;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.os.getoutside.R;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchItemClickListener implements SearchResultListener {
    public final LocationSearchFragment fragment;

    public SearchItemClickListener(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }

    @Override // app.location.search.results.SearchResultListener
    public void onItemClick(@NotNull SearchItem clickedItem) {
        Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
        LocationSearchScreenViewModel viewModel = this.fragment.getViewModel();
        PermissionEnsurer permissionEnsurer = LocationSearchFragment.getPermissionEnsurer(this.fragment);
        // Mark only the clicked item as selected
        List<SearchItem> items = viewModel.items.getValue();
        // Items are matched with equals, so every item equal to the clicked one ends up selected.
        // Setting the same list again notifies observers of the change.
        if (items != null) {
            for (SearchItem item : items) {
                item.setSelected(false);
                if (Intrinsics.areEqual(clickedItem, item)) {
                    item.setSelected(true);
                }
            }
            viewModel.items.setValue(items);
        }
        MutableLiveData<UserLocation> target;
        UserLocation location;
        if (clickedItem instanceof SearchItem.ResultItem) {
            viewModel.homeLocationStore.setHomeSelected(false);
            // The launch does not block, and selectedLocation is set below without waiting for the
            // task.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaceClickTask(viewModel, clickedItem, null));
            SearchItem.ResultItem place = (SearchItem.ResultItem) clickedItem;
            CharSequence title = place.address;
            // The part before the first comma names the place
            List parts = StringsKt.split(title, new String[]{","}, false, 0);
            // Example: "Old Mill, Riverside" gives "Old Mill", and an address with no comma is
            // used whole; the first part is not trimmed.
            String name = parts.size() > 1 ? (String) parts.get(0) : title.toString();
            target = viewModel.selectedLocation;
            location = new UserLocation(name, place.location, false, false, 12);
        } else {
            // This branch returns before selectedLocation is set and only starts fetchLocation.
            if (clickedItem instanceof SearchItem.MyLocationItem) {
                viewModel.homeLocationStore.setHomeSelected(false);
                viewModel.fetchLocation(permissionEnsurer);
                return;
            }
            // Any other item kind stops here, after the selection update.
            if (!(clickedItem instanceof SearchItem.HomeLocationItem)) {
                return;
            }
            SearchItem.HomeLocationItem home = (SearchItem.HomeLocationItem) clickedItem;
            if (home.address == null || home.location == null) {
                // No home location set yet: let the user choose one
                SingleLiveEvent navigation = viewModel.chooseHomeLocationEvent;
                // This path reads getStoredHomeLocation, whereas onHomeLocationClick reads
                // getHomeLocation.
                UserLocation storedLocation = viewModel.homeLocationStore.getStoredHomeLocation();
                HomeLocationOnFinishNavOptions options = HomeLocationOnFinishNavOptions.GO_TO_HOME_SCREEN;
                navigation.setValue(new Pair<>(storedLocation, options));
                return;
            }
            // A complete home item sets the home flag and is named by the label resource rather
            // than by its address.
            viewModel.homeLocationStore.setHomeSelected(true);
            String name = viewModel.resources.getString(R.string.home_location_label);
            target = viewModel.selectedLocation;
            location = new UserLocation(name, home.location, false, false, 12);
        }
        // Only the result branch and the complete home branch reach this point, and both set
        // selectedLocation the same way.
        target.setValue(location);
    }

    @Override // app.location.search.results.SearchResultListener
    public void onHomeLocationClick() {
        this.fragment.getFirebaseTracker().trackSelection(SelectionEvent.EDIT_HOME_LOCATION);
        LocationSearchScreenViewModel viewModel = this.fragment.getViewModel();
        // Example: with the home item selected the chooser gets GO_TO_HOME_SCREEN; with any other
        // item or no selection it gets GO_BACK.
        HomeLocationOnFinishNavOptions options = viewModel.getSelectedItem() instanceof SearchItem.HomeLocationItem
                ? HomeLocationOnFinishNavOptions.GO_TO_HOME_SCREEN : HomeLocationOnFinishNavOptions.GO_BACK;
        SingleLiveEvent navigation = viewModel.chooseHomeLocationEvent;
        UserLocation location = viewModel.homeLocationStore.getHomeLocation();
        navigation.setValue(new Pair<>(location, options));
    }
}
