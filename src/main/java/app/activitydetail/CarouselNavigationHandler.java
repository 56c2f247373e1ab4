/*
 * Handles a tap on an image in the activity detail carousel. It first logs a carousel selection
 * analytics event with the tapped position and the localized images section label, then navigates
 * the fragment to the full-screen carousel with the same parameters, through navigateSafely.
 */
package app.activitydetail;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.os.getoutside.R;

public final class CarouselNavigationHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public CarouselNavigationHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FullScreenCarouselParams params = (FullScreenCarouselParams) obj;
        Pair[] pairArr = new Pair[2];
        String string = this.fragment.getString(R.string.carousel_position_bundle_key);
        // The position may be null; it goes into the bundle as-is.
        Integer num = params.position;
        pairArr[0] = new Pair(string, num);
        pairArr[1] = new Pair(this.fragment.getString(R.string.carousel_section_bundle_key), this.fragment.getString(R.string.images_analytics));
        // Two entries: the position under the position key and the localized images label under
        // the section key, both key names read from string resources.
        Bundle bundleOf = BundleKt.bundleOf(pairArr);
        // The event is logged first, then navigation runs with the unchanged params object.
        this.fragment.getFirebaseTracker().logEvent(SelectionEvent.CAROUSEL_ITEM, bundleOf);
        BaseFragment2 baseFragment2 = this.fragment;
        FullScreenCarouselDirections fullScreenCarouselDirections = new FullScreenCarouselDirections(params, null);
        Intrinsics.checkNotNullExpressionValue(fullScreenCarouselDirections, "navigateToFullScreenCarousel(params)");
        baseFragment2.navigateSafely(fullScreenCarouselDirections);
        return Unit.INSTANCE;
    }
}
