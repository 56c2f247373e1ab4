/*
 * Handles a click by first replacing homeItemsLiveData with the list from
 * getHomeItemsUseCase.buildDataForListOfDetailedItems(), then calling withUserLocation with a
 * LocationResponseLambda. Because setValue runs first, observers get the rebuilt list before the
 * location callback is handed over.
 */
package app.home;

import android.view.View;

import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class HomeLocationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeLocationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        int index = HomeFragment.DEFAULT_INDEX;
        HomeViewModel homeViewModel = fragment.getViewModel();
        homeViewModel.homeItemsLiveData.setValue(homeViewModel.getHomeItemsUseCase.buildDataForListOfDetailedItems());
        homeViewModel.withUserLocation(new LocationResponseLambda(homeViewModel));
    }
}
