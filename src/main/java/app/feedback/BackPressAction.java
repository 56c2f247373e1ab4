/*
 * Zero-argument function that asks the fragment's host activity to handle a back press, then
 * returns Unit.
 */
package app.feedback;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {

    public final FeedbackFragment feedbackFragment;

    public BackPressAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public Object invoke() {
        // getActivity is null once the fragment is detached, so the press is skipped instead of
        // throwing.
        ComponentActivity activity = feedbackFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
