/*
 * Click handler on the search results screen that tells the fragment's view model to apply its
 * filter. The clicked view must be non-null or checkNotNullParameter throws; that check is the
 * only use made of it.
 */
package app.activities.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;

public final class ViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivitiesSearchResultsFragment this$0;

    public ViewClickAction(ActivitiesSearchResultsFragment activitiesSearchResultsFragment) {
        super(1);
        this.this$0 = activitiesSearchResultsFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.this$0.getViewModel().applyFilter();
        return Unit.INSTANCE;
    }
}
