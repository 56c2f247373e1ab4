/*
 * A retry button handler in function form. It checks that the clicked view is not null, asks the
 * fragment's view model to apply the filter again, and returns Unit as a Kotlin function must.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickFunction extends Lambda implements Function1 {
    public final ActivitiesSearchResultsFragment fragment;

    public RetryClickFunction(ActivitiesSearchResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object invoke) {
        // An argument that is not a View fails this cast before the retry starts.
        Intrinsics.checkNotNullParameter((View) invoke, "it");
        this.fragment.getViewModel().applyFilter();
        return Unit.INSTANCE;
    }
}
