/*
 * Click handler that logs a home-location cancellation event and then triggers the activity's back
 * handling.
 */
package app.feedback;

import android.view.View;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class CancelHomeClickListener implements View.OnClickListener{

    public final FeedbackFragment feedbackFragment;

    public CancelHomeClickListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        feedbackFragment.getAnalytics().logEvent(SelectionEvent.CANCEL_HOME_LOCATION);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        feedbackFragment.requireActivity().onBackPressed();
    }
}
