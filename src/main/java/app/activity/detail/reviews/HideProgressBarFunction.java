/*
 * A zero-argument Kotlin function reference bound to a ReviewsListFragment. Each invoke calls
 * ReviewsListFragment.hideProgress on that fragment and returns Unit, so it can be passed wherever
 * a () -> Unit callback is expected.
 */
package app.activity.detail.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

public final class HideProgressBarFunction extends FunctionReferenceImpl implements Function0 {
    public HideProgressBarFunction(Object receiver) {
        super(0, receiver, ReviewsListFragment.class, "hideProgressBar", "hideProgressBar()V", 0);
    }

    @Override
    public Object invoke() {
        ReviewsListFragment.hideProgress((ReviewsListFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
