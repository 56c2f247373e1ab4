/*
 * Click listener for a ReviewDetailFragment's close icon. It dismisses the fragment allowing state
 * loss, so the click does not throw after the fragment's state has been saved.
 */
package app.reviews.detail.view;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ReviewDetailFragment fragment;

    public CloseClickListener(ReviewDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Closes the review detail sheet.
        fragment.dismissAllowingStateLoss();
    }

}
