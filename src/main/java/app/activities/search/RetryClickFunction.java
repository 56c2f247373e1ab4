package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;

public final class RetryClickFunction extends e0.w0.v.k implements e0.w0.u.l {
    public final ActivitiesSearchResultsFragment fragment;

    public RetryClickFunction(ActivitiesSearchResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object n(Object invoke) {
        Intrinsics.checkNotNullParameter((View) invoke, "it");
        this.fragment.getViewModel().applyFilter();
        return Unit.INSTANCE;
    }
}
