/*
 * Binds taps on the map preview to opening the full-screen map once the activity's location is
 * known. One MapPreviewClickListener for that location is set on the preview image. For route
 * activities only, the same listener is also set on the top carousel's route thumbnail, so both
 * open the same map.
 */
package app.activitydetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;
import uk.os.getoutside.R;

public final class MapPreviewBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        LocationResponse activityLocation = (LocationResponse) obj;
        // The listener keeps this location, so a later location needs another call to rebind it.
        MapPreviewClickListener clickListener = new MapPreviewClickListener(activityLocation, this.fragment);
        View view = this.fragment.getView();
        // Throws when the fragment has no view, because the lookup result is used without a null
        // check.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ((view == null ? null : view.findViewById(R.id.item_detail_map_preview)));
        appCompatImageView.setOnClickListener(clickListener);
        // For non-route activities the carousel's route-thumbnail listener is left as it was.
        if (this.fragment.getViewModel().isRouteActivity()) {
            View view2 = this.fragment.getView();
            TopImagesCarouselView topImagesCarouselView = (TopImagesCarouselView) (view2 == null ? null : view2.findViewById(R.id.fragment_activity_detail_top_carousel));
            topImagesCarouselView.setRouteThumbnailClickListener(clickListener);
        }
        return Unit.INSTANCE;
    }

    public MapPreviewBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
