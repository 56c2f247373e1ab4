package app.activitydetail;

import android.view.View;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ActivityDetailClickLambda extends e0.w0.v.k implements e0.w0.u.l {
    public final ActivityDetailFragment fragment;

    public ActivityDetailClickLambda(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    /**
     * Ignores the clicked view and only asks the fragment's view model to work out the bookmark
     * state again.
     */
    @Override
    public Object n(Object obj) {
        e0.w0.v.j.e((View) obj, "it");
        this.fragment.getViewModel().determineBookmarkState();
        return e0.i0_2.a;
    }
}
