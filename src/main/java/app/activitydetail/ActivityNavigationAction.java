/*
 * Opens the detail screen of another activity that was picked from the nearby carousel. It first
 * records a carousel-item selection event with a bundle naming the nearby-activities section. It
 * then builds navigation arguments from the item's id and type label and passes them to the
 * fragment's navigateSafely.
 */
package app.activitydetail;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.analytics.SelectionEvent;
import app.home.NavigateToActivityDetailArgs;
import app.home.model.DetailedItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ActivityNavigationAction extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DetailedItem activity = (DetailedItem) obj;
        // The bundle holds one pair: the carousel-section bundle key mapped to the
        // nearby-activities section title, and both strings come from resources.
        Pair[] pairArr = new Pair[1];
        String string = this.fragment.getString(R.string.carousel_section_bundle_key);
        String string2 = this.fragment.getString(R.string.activity_details_activities_nearby);
        pairArr[0] = new Pair<>(string, string2);
        Bundle bundleOf = BundleKt.bundleOf(pairArr);
        this.fragment.getFirebaseTracker().trackSelectionWithParams(SelectionEvent.CAROUSEL_ITEM, bundleOf);
        // The numeric id is turned into text, e.g. id 42 becomes "42"; the third argument is left
        // null.
        NavigateToActivityDetailArgs navigateToActivityDetail = new NavigateToActivityDetailArgs(String.valueOf(activity.id), activity.type.label, null);
        Intrinsics.checkNotNullExpressionValue(navigateToActivityDetail, "navigateToActivityDetail\u2026rameterName\n            )");
        this.fragment.navigateSafely(navigateToActivityDetail);
        return Unit.INSTANCE;
    }

    public ActivityNavigationAction(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
