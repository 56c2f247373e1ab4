/*
 * Click listener that opens the full-screen map for the location held by a LocationFullAddress;
 * AddressDescriptionBinder attaches it to the map preview widget.
 */
package app.activitydetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class LocationClickListener implements View.OnClickListener {
    public final ActivityDetailFragment fragment;
    /**
     * Fixed at construction, so a click opens the address bound at that time and not any later
     * one.
     */
    public final LocationFullAddress address;

    @Override
    public final void onClick(View view) {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        LocationFullAddress fullAddress = this.address;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
        // Only the location response is passed on; this listener does not use the address text.
        ActivityDetailFragment.openFullScreenMap(activityDetailFragment, fullAddress.locationResponse);
    }

    public LocationClickListener(ActivityDetailFragment activityDetailFragment, LocationFullAddress fullAddress) {
        this.fragment = activityDetailFragment;
        this.address = fullAddress;
    }
}
