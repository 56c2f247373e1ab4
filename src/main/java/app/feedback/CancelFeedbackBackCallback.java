/*
 * Back-press callback, enabled from creation, that records a feedback cancellation and then lets
 * the activity's normal back handling run.
 */
package app.feedback;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import androidx.activity.OnBackPressedCallback;

public final class CancelFeedbackBackCallback extends OnBackPressedCallback {

    public final FeedbackFragment feedbackFragment;

    public CancelFeedbackBackCallback(FeedbackFragment feedbackFragment) {
        super(true);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void handleOnBackPressed() {
        feedbackFragment.getAnalytics().logEvent(SelectionEvent.CANCEL_FEEDBACK);
        // Disabling first makes the repeated onBackPressed skip this callback. Left enabled, the
        // callback would call itself again without end.
        setEnabled(false);
        feedbackFragment.requireActivity().onBackPressed();
    }
}
