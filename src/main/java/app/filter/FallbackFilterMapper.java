/*
 * Maps the current ActivityFilter to a broader FallbackFilter. A specific Event or AllEvents
 * becomes AllEvents with NearbyActivitiesUseCase.MAX_SIZE as distance. Places, Route and Nearby
 * widen to AllPlaces, AllRoutes and AllActivities with the default distance. Filters that already
 * are AllActivities, AllRoutes or AllPlaces keep themselves and take READ_TIMEOUT_IN_SEC as
 * distance. The mapper holds no state, so one instance serves every caller.
 */
package app.filter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.activities.home.NearbyActivitiesUseCase;

import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

@Singleton
public final class FallbackFilterMapper {

    @NotNull
    public final FallbackFilter toFallbackFilter(@NotNull ActivityFilter activityFilter) {
        Intrinsics.checkNotNullParameter(activityFilter, "activityFilter");
        FallbackFilter fallbackFilter;
        // Type checks run top to bottom and the first match wins; AllEvents is caught here
        // alongside Event, so it never reaches the later branches.
        if (activityFilter instanceof ActivityFilter.Event ? true : activityFilter instanceof ActivityFilter.AllEvents) {
            ActivityFilter.AllEvents activityFilter2 = ActivityFilter.AllEvents.INSTANCE;
            fallbackFilter = new FallbackFilter(R.string.show_all_events, activityFilter2, NearbyActivitiesUseCase.MAX_SIZE);
        } else if (activityFilter instanceof ActivityFilter.Places) {
            ActivityFilter.AllPlaces activityFilter3 = ActivityFilter.AllPlaces.INSTANCE;
            // The 0 is discarded: the mask of 4 makes FallbackFilter use
            // NearbyActivitiesUseCase.DEFAULT_DISTANCE instead.
            fallbackFilter = new FallbackFilter(R.string.show_all_places, activityFilter3, 0, 4);
        } else if (activityFilter instanceof ActivityFilter.Route) {
            ActivityFilter.AllRoutes activityFilter4 = ActivityFilter.AllRoutes.INSTANCE;
            fallbackFilter = new FallbackFilter(R.string.show_all_routes, activityFilter4, 0, 4);
        } else if (activityFilter instanceof ActivityFilter.Nearby) {
            ActivityFilter.AllActivities activityFilter5 = ActivityFilter.AllActivities.INSTANCE;
            fallbackFilter = new FallbackFilter(R.string.show_all_activities, activityFilter5, 0, 4);
        } else if (activityFilter instanceof ActivityFilter.AllActivities) {
            fallbackFilter = new FallbackFilter(R.string.show_all_activities, activityFilter, NearbyActivitiesUseCase.READ_TIMEOUT_IN_SEC);
        } else if (activityFilter instanceof ActivityFilter.AllRoutes) {
            fallbackFilter = new FallbackFilter(R.string.show_all_routes, activityFilter, NearbyActivitiesUseCase.READ_TIMEOUT_IN_SEC);
        } else {
            // More is singled out with an IllegalStateException; any other subtype not tested
            // above throws NoWhenBranchMatchedException.
            if (!(activityFilter instanceof ActivityFilter.AllPlaces)) {
                if (activityFilter instanceof ActivityFilter.More) {
                    throw new IllegalStateException("cannot determine Fallback filter from More section!");
                }
                throw new NoWhenBranchMatchedException();
            }
            fallbackFilter = new FallbackFilter(R.string.show_all_places, activityFilter, NearbyActivitiesUseCase.READ_TIMEOUT_IN_SEC);
        }
        return fallbackFilter;
    }

    @Inject
    public FallbackFilterMapper() {
    }
}
