/*
 * Handles taps on the add-review toolbar menu. When the tapped item is the submit action, it
 * closes the soft keyboard and asks the fragment's view model to submit the rating. Every tap is
 * reported as consumed, including taps on other items.
 */
package addreview.photo;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;
import androidx.fragment.app.FragmentActivity;

/**
 * Keeps only the fragment, and reads the toolbar, the activity and the view model from it on each
 * tap.
 */
public final class AddReviewMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AddReviewFragment fragment;

    public AddReviewMenuListener(AddReviewFragment addReviewFragment) {
        this.fragment = addReviewFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AddReviewFragment addReviewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addReviewFragment, "this$0");
        int itemId = menuItem.getItemId();
        View view = addReviewFragment.getView();
        // The submit id is read back from the inflated toolbar menu on every tap instead of being
        // compared with a constant. The toolbar is found through the fragment's current view, so a
        // view must exist when an item is tapped.
        if (itemId == ((Toolbar) (view == null ? null : view.findViewById(R.id.add_review_toolbar))).getMenu().findItem(R.id.submit).getItemId()) {
            FragmentActivity requireActivity = addReviewFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ExtensionsKt.hideKeyboardForActivity(requireActivity);
            AddReviewViewModel addReviewViewModel = addReviewFragment.viewModel;
            // viewModel is a late-initialised property, so reading it before the fragment has set
            // it throws an uninitialised-property exception instead of passing null on.
            if (addReviewViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            addReviewViewModel.submitRating();
        }
        // Returns true for every item, so the click counts as handled whether or not it was
        // submit.
        return true;
    }
}
