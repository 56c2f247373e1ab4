/*
 * Handles a click by taking the HomeFragment's current HomeViewModel and passing its
 * withUserLocation a LocationChangedLambda bound to that view model.
 */
package app.home;

import android.view.View;

import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class HomeRetryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeRetryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        int index = HomeFragment.DEFAULT_INDEX;
        HomeViewModel homeViewModel = fragment.getViewModel();
        homeViewModel.withUserLocation(new LocationChangedLambda(homeViewModel));
    }
}
