package app.feedback;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

/**
 * Back-press callback for the feedback screen. It logs CANCEL_FEEDBACK and then passes the back
 * press to the activity.
 */
public final class CancelFeedbackBackCallback extends z.a.f {

    public final FeedbackFragment feedbackFragment;

    public CancelFeedbackBackCallback(FeedbackFragment feedbackFragment) {
        super(true);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void a() {
        feedbackFragment.getAnalytics().logEvent(SelectionEvent.CANCEL_FEEDBACK);
        a_4 = false;
        feedbackFragment.s0().onBackPressed();
    }
}
