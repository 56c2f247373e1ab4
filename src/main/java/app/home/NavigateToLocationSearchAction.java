/*
 * One-argument lambda that ignores its argument. It opens the location search with
 * NavigateToLocationSearch directions titled with the choose_location string. The user location
 * from the fragment's HomeFragmentArgs is copied into those directions, then navigateSafely is
 * called.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class NavigateToLocationSearchAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public NavigateToLocationSearchAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String string = this.fragment.getString(R.string.choose_location);
        final HomeFragment homeFragment = this.fragment;
        UserLocation userLocation = ((HomeFragmentArgs) homeFragment.args.getValue()).getUserLocationAddress();
        NavigateToLocationSearch directions = new NavigateToLocationSearch(string, null);
        // Same key that HomeFragmentArgs reads; a missing location is passed on as a null value
        // under that key.
        directions.arguments.put("user_location_address", userLocation);
        homeFragment.navigateSafely(directions);
        return Unit.INSTANCE;
    }
}
