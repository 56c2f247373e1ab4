/*
 * Receives the list of nearby activities and shows it in the detail screen's nearby-activities
 * carousel. It finds the carousel in the fragment's view and builds a new adapter for the
 * all-activities-nearby section. Item clicks on that adapter go to ActivityItemClickAction. The
 * list is submitted to the adapter, and the adapter is then attached to the carousel's recycler
 * view, so each call replaces the carousel's adapter.
 */
package app.activitydetail;

import android.view.View;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;
import java.util.Objects;

import app.home.adapter.HomeItemAdapterListener;
import app.home.adapter.activities.ActivitiesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.activitesNearby.ActivitiesNearbyCarouselView;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.os.getoutside.R;

public final class ActivitiesNearbyBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        List activitiesNearby = (List) value;
        Intrinsics.checkNotNullParameter(activitiesNearby, "activitiesNearby");
        View view = fragment.getView();
        ActivitiesNearbyCarouselView carouselView = (ActivitiesNearbyCarouselView) (view == null ? null : view.findViewById(R.id.activitiesNearbyView));
        ActivityItemClickAction onItemClickListener = new ActivityItemClickAction(fragment);
        // Throws NullPointerException before any adapter is built when the fragment has no view or
        // its layout has no carousel.
        Objects.requireNonNull(carouselView);
        Intrinsics.checkNotNullParameter(activitiesNearby, "activities");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        ShimmerRecyclerViewX recyclerView = (ShimmerRecyclerViewX) carouselView.findViewById(R.id.activitiesNearbyRecyclerview);
        (carouselView.activitiesAdapter = new ActivitiesAdapter(HomeSection.ALL_ACTIVITIES_NEARBY, new HomeItemAdapterListener(onItemClickListener), null, 4)).submitList(activitiesNearby);
        // Reads back the carousel field that the line above has just assigned, so the
        // uninitialized-property branch below is not reached in this flow.
        ActivitiesAdapter activitiesAdapter = carouselView.activitiesAdapter;
        if (activitiesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activitiesAdapter");
            throw null;
        }
        // The list is already in the adapter when it is attached, so the recycler view gets the
        // items together with the adapter.
        recyclerView.setAdapter(activitiesAdapter);
        return Unit.INSTANCE;
    }

    public ActivitiesNearbyBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
