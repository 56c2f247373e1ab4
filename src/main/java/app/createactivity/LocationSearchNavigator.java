/*
 * Observer of the view model's navigation events. For a ToLocationSearch event, it builds
 * location-search navigation arguments from the event's start location and activity filter, then
 * asks the fragment to navigate. Any other event type is ignored, and the function still returns
 * Unit.
 */
package app.createactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.createactivity.event.NavigateToLocationSearchMapArgs;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public final class LocationSearchNavigator extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CreateActivityViewModel.NavigationEvent navigationEvent = (CreateActivityViewModel.NavigationEvent) obj;
        if (navigationEvent instanceof CreateActivityViewModel.NavigationEvent.ToLocationSearch) {
            CreateActivityFragment createActivityFragment = this.fragment;
            CreateActivityViewModel.NavigationEvent.ToLocationSearch toLocationSearch = (CreateActivityViewModel.NavigationEvent.ToLocationSearch) navigationEvent;
            UserLocation userLocation = toLocationSearch.startLocation;
            ActivityFilter activityFilter = toLocationSearch.activityFilter;
            // The arguments object starts from a null constructor argument and is filled under the
            // keys start_location and activity_filter with the event's values.
            NavigateToLocationSearchMapArgs actionToCreateActivity = new NavigateToLocationSearchMapArgs(null);
            actionToCreateActivity.arguments.put("start_location", userLocation);
            actionToCreateActivity.arguments.put("activity_filter", activityFilter);
            Intrinsics.checkNotNullExpressionValue(actionToCreateActivity, "navigateToLocationSearch…                        }");
            // Navigation happens only inside this branch, so no other event type triggers a screen
            // change here.
            createActivityFragment.navigateSafely(actionToCreateActivity);
        }
        return Unit.INSTANCE;
    }

    public LocationSearchNavigator(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
