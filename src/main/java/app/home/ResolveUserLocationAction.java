/*
 * Chooses which location the home screen should use and starts the matching load, running as a
 * one-argument callback. It reads the fragment's permission helper, view model and navigation
 * args. A location argument whose response matches the view model's lastLocation stops at once.
 * With no argument, a saved home location is relabelled, published and stored, then either a
 * pending deep link is emitted or the list is refreshed. Otherwise the argument is used, then the
 * repository's last location, then a fresh fetch. Results reach the UI through the view model's
 * LiveData, so this runs where setValue is allowed, the main thread.
 */
package app.home;

import timber.log.Timber;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import app.deeplink.ActivityDetailParams;
import app.deeplink.DeepLinkState;
import app.ui.base.UiState;
import features.permission.PlaceDataSource;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.model.RecentlyClickedItem;
import uk.os.getoutside.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResolveUserLocationAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ResolveUserLocationAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        HomeFragment homeFragment = this.fragment;
        PlaceDataSource placeDataSource = homeFragment.permissionEnsurer;
        // permissionEnsurer is a late-initialised property. Reading it before it is set throws at
        // this point, before any location work starts.
        if (placeDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionEnsurer");
            throw null;
        }
        HomeViewModel vm = homeFragment.getViewModel();
        HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) homeFragment.args.getValue();
        UserLocation location = homeFragmentArgs.getUserLocationAddress();
        Intrinsics.checkNotNullParameter(placeDataSource, "permissionEnsurer");
        // Duplicate check. When the argument's response equals the one in lastLocation, nothing is
        // republished or refetched. A null lastLocation compares as null, so it never matches a
        // non-null response.
        if (location != null) {
            LocationResponse locationResponse = location.locationResponse;
            if (locationResponse != null) {
                UserLocation userLocation = vm.lastLocation;
                if (Intrinsics.areEqual(userLocation == null ? null : userLocation.locationResponse, locationResponse)) {
                    Timber.w("same location as before!", new Object[0]);
                    return Unit.INSTANCE;
                }
            }
        }
        // Without a location argument, the saved home location is used when there is one
        boolean locationResolved = false;
        if (location == null) {
            UserLocation left = vm.locationRepository.getSavedHomeLocation();
            if (vm.locationRepository.hasSavedHomeLocation() && left != null) {
                locationResolved = true;
                // The saved location is copied with the home_location_label string before being
                // published and stored, so the UI and repository see the same instance.
                UserLocation homeLocation = UserLocation.copy(left, vm.resourceRepository.getString(R.string.home_location_label), null, false, false, 14);
                vm.userLocationLiveData.setValue(homeLocation);
                vm.locationRepository.setUserLocation(homeLocation);
                DeepLinkState dynamicLinkInterceptor = vm.dynamicLinkInterceptor;
                ActivityDetailParams pendingLink = dynamicLinkInterceptor.pendingLink;
                // The pending link is read and cleared together, so this path delivers it once.
                // When present, it replaces the address lookup and list refresh below.
                dynamicLinkInterceptor.pendingLink = null;
                if (pendingLink != null) {
                    vm.dynamicLinkLiveData.setValue(pendingLink);
                } else {
                    // The readable address is fetched only when coordinates exist and no address
                    // has yet been resolved for them.
                    if (!homeLocation.isResolvedAddress && homeLocation.locationResponse != null) {
                        Timber.d("fetching user location", new Object[0]);
                        RetrieveReadableAddressCoroutineKt.retrieveReadableAddressIfNeeded(vm, homeLocation);
                    }
                    LocationResponse locationResponse2 = homeLocation.locationResponse;
                    UserLocation userLocation2 = vm.lastLocation;
                    boolean showRecentlyClicked = false;
                    // A location differing from lastLocation becomes the new lastLocation, and
                    // showRecentlyClicked stays false so nearby activities are fetched. For the
                    // same location, the current list decides instead.
                    if (!Intrinsics.areEqual(locationResponse2, userLocation2 == null ? null : userLocation2.locationResponse)) {
                        vm.lastLocation = homeLocation;
                    } else {
                        List<HomeItem> recentlyViewedItems = (List<HomeItem>) vm.homeItemsLiveData.getValue();
                        if (recentlyViewedItems != null && !recentlyViewedItems.isEmpty()) {
                            // first item that is not a header
                            Iterator<HomeItem> iterator = recentlyViewedItems.iterator();
                            HomeItem homeItem;
                            // Skips SeeMore entries. A non-empty list made only of SeeMore items
                            // throws NoSuchElementException here.
                            do {
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                homeItem = iterator.next();
                            } while (homeItem instanceof HomeItem.SeeMore);
                            // Example: [SeeMore, ItemsModelHolder with a Content state] gives
                            // true, so the stored item is replayed instead of refetching. An
                            // ItemsModelHolder whose state is not Content gives false and triggers
                            // a fetch.
                            showRecentlyClicked = (homeItem instanceof HomeItem.ItemsModelHolder) && (((HomeItem.ItemsModelHolder) homeItem).getItemsModel() instanceof UiState.Content);
                        }
                    }
                    if (showRecentlyClicked) {
                        // getAndSet(null) hands the stored item out once. A later pass finds null
                        // and posts nothing, and fetches nothing either.
                        RecentlyClickedItem value = vm.recentlyClickedItem.getAndSet(null);
                        if (value != null) {
                            vm.recentlyClickedLiveData.postValue(value);
                        }
                    } else {
                        LocationResponse locationResponse3 = homeLocation.locationResponse;
                        if (locationResponse3 != null) {
                            vm.fetchActivitiesNearby(locationResponse3, true);
                        }
                    }
                }
            }
        }
        // Once the saved home location has been handled, the argument and last-location fallbacks
        // below are skipped.
        if (locationResolved) {
            return Unit.INSTANCE;
        }
        Timber.d(Intrinsics.stringPlus("resolveUserLocation ", location), new Object[0]);
        if ((location == null ? null : location.locationResponse) == null) {
            UserLocation currentLocation = vm.locationRepository.getLastLocation();
            // The repository's last location is reused directly only if it has a response and did
            // not come from GPS. Otherwise it is shown, when present, while fetchLastLocationNow
            // requests a fresh fix.
            if ((currentLocation == null ? null : currentLocation.locationResponse) == null || currentLocation.isGpsSource) {
                if (currentLocation != null) {
                    vm.userLocationLiveData.setValue(currentLocation);
                }
                FetchLastLocationNowKt.fetchLastLocationNow(vm, placeDataSource);
            } else {
                vm.userLocationLiveData.setValue(currentLocation);
                vm.saveLocationAndRun(currentLocation, new LocationSelectedAction(vm, currentLocation));
            }
        } else {
            // A location argument that has a response is published, saved and then handled by
            // LocationSelectedAction, the same path as a reusable stored location.
            vm.userLocationLiveData.setValue(location);
            vm.saveLocationAndRun(location, new LocationSelectedAction(vm, location));
        }
        return Unit.INSTANCE;
    }
}
