/*
 * Finishes an asynchronous inflation of the rating and reviews layout. Once AsyncLayoutInflater
 * delivers the view, it logs how long inflation took and, if the fragment still has a host
 * context, adds the view to the container when the container is empty and binds the review view
 * model to it under the stored tag. The start time, layout name, container, fragment and tag are
 * all captured at construction.
 */
package app.activitydetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;
import app.dialog.UiExtensionsKt;
import timber.log.Timber;

public final class RatingAndReviewInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final ViewGroup $container;
    public final ActivityDetailFragment $this_bindRatingAndReviews;
    public final long inflateStartTime;
    public final String $layoutName;
    public final String $reviewTag;

    public RatingAndReviewInflateListener(long j, String str, ViewGroup viewGroup, ActivityDetailFragment activityDetailFragment, String str2) {
        this.$layoutName = str;
        this.$container = viewGroup;
        this.$this_bindRatingAndReviews = activityDetailFragment;
        this.$reviewTag = str2;
        // Milliseconds from System.currentTimeMillis, taken by the caller; used only for the
        // timing log.
        this.inflateStartTime = j;
    }

    @Override // androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener
    public final void onInflateFinished(@NotNull View view, int i, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        // A start of 1000 and a finish of 1045 give "<layout> inflated in 45 ms"; this is
        // wall-clock time, so clock changes can skew it.
        String message = this.$layoutName + " inflated in " + (currentTimeMillis - this.inflateStartTime) + " ms";
        Timber.Tree tree = Timber.asTree();
        tree.d(message, new Object[0]);
        // When hasHostContext returns false, the view is neither attached nor bound.
        if (!UiExtensionsKt.hasHostContext(this.$this_bindRatingAndReviews)) {
            tree.i(Intrinsics.stringPlus("unable to attach ", this.$layoutName));
            return;
        }
        tree.d(Intrinsics.stringPlus("attaching ", this.$layoutName));
        // The view is added only to an empty container, so a repeated inflation does not stack a
        // second copy; binding below runs either way.
        if (this.$container.getChildCount() == 0) {
            this.$container.addView(view);
        }
        // The cast assumes the inflated layout's root is a RatingAndReviewView; any other root
        // type throws ClassCastException.
        ActivityDetailFragment.bindReviewViewModel(this.$this_bindRatingAndReviews, (RatingAndReviewView) view, this.$reviewTag);
    }
}
