/*
 * Handles taps on the map preview image or on the route thumbnail. It logs the location, records a
 * selection event and opens the full-screen map for the location it was built with.
 */
package app.activitydetail;

import android.view.View;

import app.analytics.SelectionEvent;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class MapPreviewClickListener implements View.OnClickListener {
    public final LocationResponse location;
    public final ActivityDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        LocationResponse activityLocation = this.location;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        // The debug log line includes the location's toString.
        Timber.d(Intrinsics.stringPlus("setupMapPreviewImage click! ", activityLocation), new Object[0]);
        // Picks the event from the tapped view's id: the map preview image gives MAP_IMAGE, and
        // any other view, such as the route thumbnail, gives ROUTE_IMAGE.
        SelectionEvent selectionEvent = view.getId() == R.id.item_detail_map_preview ? SelectionEvent.MAP_IMAGE : SelectionEvent.ROUTE_IMAGE;
        activityDetailFragment.getFirebaseTracker().trackSelection(selectionEvent);
        // A null location throws here, after the selection event has already been tracked.
        Intrinsics.checkNotNullExpressionValue(activityLocation, "activityLocation");
        ActivityDetailFragment.openFullScreenMap(activityDetailFragment, activityLocation);
    }

    public MapPreviewClickListener(LocationResponse locationResponse, ActivityDetailFragment activityDetailFragment) {
        this.location = locationResponse;
        this.fragment = activityDetailFragment;
    }
}
