/*
 * Wraps ActivityDetailFragment.navigateToAddReviewView as a Kotlin one-argument function object
 * bound to a fragment instance. When invoked with AddReviewParams it drops the shared
 * AddReviewViewModel from that fragment, then navigates to the add-review destination.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import addreview.photo.AddReviewViewModel;
import app.ui.base.BaseFragment2;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;

public final class AddReviewViewReference extends FunctionReference implements Function1 {
    public AddReviewViewReference(Object obj) {
        // The method name and JVM signature strings identify the referenced method to Kotlin; the
        // receiver passed here is cast back to the fragment in invoke.
        super(1, obj, ActivityDetailFragment.class, "navigateToAddReviewView", "navigateToAddReviewView(Luk/co/norralio/getoutside/features/activityDetail/reviews/addReview/AddReviewParams;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AddReviewParams addReviewParams = (AddReviewParams) obj;
        Intrinsics.checkNotNullParameter(addReviewParams, "p0");
        BaseFragment2 baseFragment2 = (ActivityDetailFragment) this.receiver;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        // The shared AddReviewViewModel is removed before navigating, never after.
        baseFragment2.removeSharedViewModel(AddReviewViewModel.class);
        AddReviewNavDirections addReviewNavDirections = new AddReviewNavDirections(addReviewParams, null);
        Intrinsics.checkNotNullExpressionValue(addReviewNavDirections, "navigateToAddReview(params)");
        baseFragment2.navigateSafely(addReviewNavDirections);
        return Unit.INSTANCE;
    }
}
