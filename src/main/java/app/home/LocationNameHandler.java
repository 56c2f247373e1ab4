/*
 * Updates the home toolbar and list area for a newly received UserLocation. The toolbar shows the
 * location's readable name, and whether the location carries a location response decides whether
 * the no-activities placeholder or the recycler view is visible. The two views always get opposite
 * visibilities.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class LocationNameHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public LocationNameHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isLocationSet;
        int updatedRecyclerViewVisibility;
        int updatedPlaceholderVisibility;
        UserLocation location = (UserLocation) obj;
        HomeFragment fragment = this.fragment;

        HomeFragment homeFragment = fragment;
        UserLocation userLocation = location;
        // The flag is true when locationResponse is null, meaning the location carries no
        // response.
        isLocationSet = userLocation.locationResponse == null;

        View view = homeFragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.exploreToolbarLocationName))).setText(userLocation.readableName);

        // without a location response the placeholder is shown instead of the list
        boolean inputBool = isLocationSet;
        // The values are View.VISIBLE (0) and View.GONE (8). With no response the pair is (0, 8),
        // showing the placeholder and removing the list; with a response it is (8, 0).
        Pair<Integer, Integer> updatedVisibilities = inputBool ? new Pair<>(0, 8) : new Pair<>(8, 0);
        // The first value goes to the placeholder and the second to the recycler view.
        updatedPlaceholderVisibility = updatedVisibilities.getFirst().intValue();
        updatedRecyclerViewVisibility = updatedVisibilities.getSecond().intValue();

        View view2 = homeFragment.getView();
        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.view_no_activities_placeholder))).setVisibility(updatedPlaceholderVisibility);

        View view3 = homeFragment.getView();
        ((RecyclerView) (view3 != null ? view3.findViewById(R.id.fragment_home_recycler_view) : null)).setVisibility(updatedRecyclerViewVisibility);
        return Unit.INSTANCE;
    }
}
