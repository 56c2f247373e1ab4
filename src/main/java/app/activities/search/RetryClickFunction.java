package app.activities.search;

import android.view.View;

import e0.i0_2;

import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;

public final class RetryClickFunction extends e0.w0.v.k implements e0.w0.u.l {
    public final ActivitiesSearchResultsFragment fragment;

    public RetryClickFunction(ActivitiesSearchResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object n(Object invoke) {
        e0.w0.v.j.e((View) invoke, "it");
        this.fragment.getViewModel().applyFilter();
        return i0_2.a;
    }
}
