/*
 * Sets the reviews list toolbar title to the activity_reviews string, formatted with the string
 * passed to invoke, on the fragment's current view.
 */
package app.activity.detail.reviews;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

public final class SetToolbarTitle extends Lambda<Unit> implements Function1<String, Unit> {
    public final ReviewsListFragment fragment;

    public SetToolbarTitle(ReviewsListFragment reviewsListFragment) {
        super(1);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(String str) {
        // The fragment's view, and the reviews_list_toolbar inside it, must exist when this runs.
        // If either is missing, setTitle is called on null and throws a NullPointerException.
        View view = this.fragment.getView();
        ((Toolbar) (view == null ? null : view.findViewById(R.id.reviews_list_toolbar)))
                .setTitle(this.fragment.getString(R.string.activity_reviews, str));
        return Unit.INSTANCE;
    }
}
