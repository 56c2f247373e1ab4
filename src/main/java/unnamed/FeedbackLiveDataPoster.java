/*
 * Zero-argument callbacks that update the view model of the FeedbackFragment held in target; the
 * id fixed at construction picks the branch. Id 0 sets feedbackSent to Unit and id 1 resets
 * feedbackState to null. Each returns Unit, and any other id throws a NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class FeedbackLiveDataPoster extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    public FeedbackLiveDataPoster(int i, Object obj) {
        // The superclass is given an arity of 0, matching Function0's no-argument invoke.
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ((FeedbackFragment) this.target).getViewModel().feedbackSent.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((FeedbackFragment) this.target).getViewModel().feedbackState.setValue(null);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
