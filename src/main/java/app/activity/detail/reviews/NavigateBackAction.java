/*
 * A zero-argument Kotlin function that sends a back press to the reviews fragment's host activity.
 * GoBackButtonConfigAlt uses it as the click handler for the error dialog's button.
 */
package app.activity.detail.reviews;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

public final class NavigateBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReviewsListFragment fragment;

    public NavigateBackAction(ReviewsListFragment reviewsListFragment) {
        super(0);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        // With no host activity nothing happens, and Unit is still returned.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
