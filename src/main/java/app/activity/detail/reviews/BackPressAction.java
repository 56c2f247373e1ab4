/*
 * A zero-argument Kotlin function bound to a reviews list fragment. When invoked, it asks the
 * fragment's host activity to handle a back press. GoBackButtonConfig installs it as the click
 * handler of a dialog button.
 */
package app.activity.detail.reviews;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

public final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReviewsListFragment fragment;

    public BackPressAction(ReviewsListFragment reviewsListFragment) {
        super(0);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity() is null when the fragment has no host activity, and then the call does
        // nothing but return Unit.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
