package app.feedback;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class BackPressAction extends e0.w0.v.k implements e0.w0.u.a {

    public final FeedbackFragment feedbackFragment;

    public BackPressAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public Object c() {
        // When k() returns null nothing happens. Otherwise the activity handles the back press as
        // if the user pressed back.
        ComponentActivity activity = feedbackFragment.k();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
