/*
 * No-argument lambda bound to a HomeViewModel and a UserLocation that decides whether nearby
 * activities must be fetched again. It first starts an address lookup when the location has a
 * response but no resolved address. If the response differs from the view model's lastLocation, it
 * stores the new location and fetches. If the response is the same and the current list already
 * shows content, it skips the fetch and only reposts a pending recently clicked item. Otherwise it
 * fetches for the location's response.
 */
package app.home;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.ui.base.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.model.RecentlyClickedItem;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LocationSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel homeViewModel;
    public final UserLocation userLocation;

    public LocationSelectedAction(HomeViewModel homeViewModel, UserLocation userLocation) {
        super(0);
        this.homeViewModel = homeViewModel;
        this.userLocation = userLocation;
    }

    @Override public Unit invoke() {
        HomeViewModel homeViewModel = this.homeViewModel;
        UserLocation model = this.userLocation;
        LocationResponse locationResponse = model.locationResponse;
        // The address lookup does not depend on the fetch decision below; it runs whenever an
        // unresolved location carries a response.
        if (!model.isResolvedAddress && locationResponse != null) {
            Object[] objArr5 = new Object[0];
            Timber.d("fetching user location", objArr5);
            RetrieveReadableAddressCoroutineKt.retrieveReadableAddressIfNeeded(homeViewModel, model);
        }
        boolean showsContent = false;
        // Compares responses null-safely. On the first call lastLocation is null, so a non-null
        // response counts as changed, is stored and leads to a fetch. A null response with no last
        // location counts as unchanged.
        if (!Intrinsics.areEqual(this.userLocation.locationResponse, this.homeViewModel.lastLocation == null ? null : this.homeViewModel.lastLocation.locationResponse)) {
            this.homeViewModel.lastLocation = this.userLocation;
        } else {
            ArrayList<HomeItem> homeItems = this.homeViewModel.homeItemsLiveData.getValue();
            if (homeItems != null && !homeItems.isEmpty()) {
                Iterator<HomeItem> iterator = homeItems.iterator();
                HomeItem item;
                // first item that is not a "see more" entry
                do {
                    if (!iterator.hasNext()) {
                        // A non-empty list made only of SeeMore entries ends the loop here with
                        // NoSuchElementException.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    item = iterator.next();
                } while (item instanceof HomeItem.SeeMore);
                // Only an ItemsModelHolder whose model is UiState.Content counts as showing
                // content; any other item or model state falls through to a fetch.
                if ((item instanceof HomeItem.ItemsModelHolder) && ((HomeItem.ItemsModelHolder) item).getItemsModel() instanceof UiState.Content) {
                    showsContent = true;
                }
            }
            if (showsContent) {
                // getAndSet(null) takes the pending item and clears it in one atomic step, so each
                // stored item is posted at most once; postValue also works off the main thread.
                RecentlyClickedItem andSet = this.homeViewModel.recentlyClickedItem.getAndSet(null);
                if (andSet != null) {
                    this.homeViewModel.recentlyClickedLiveData.postValue(andSet);
                }
                return Unit.INSTANCE;
            }
        }
        HomeViewModel homeViewModel2 = this.homeViewModel;
        UserLocation model2 = this.userLocation;
        LocationResponse locationResponse2 = model2.locationResponse;

        // Without a response nothing is fetched, although lastLocation may already have been
        // replaced above.
        if (locationResponse2 != null)
            homeViewModel2.fetchActivitiesNearby(locationResponse2, true);

        return Unit.INSTANCE;
    }
}
