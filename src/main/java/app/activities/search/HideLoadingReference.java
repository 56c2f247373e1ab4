/*
 * Bound function reference that, when invoked with no arguments, calls hideLoading on the fragment
 * given at construction and returns Unit. The receiver is cast back on every call, so it must be
 * an ActivitiesSearchResultsFragment or invoke throws ClassCastException.
 */
package app.activities.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;

public final class HideLoadingReference extends FunctionReferenceImpl implements Function0 {
    public HideLoadingReference(Object receiver) {
        // The owner class, method name and JVM signature passed here describe the referenced
        // method to the base reference type.
        super(0, receiver, ActivitiesSearchResultsFragment.class, "hideLoading", "hideLoading()V", 0);
    }

    @Override
    public Unit invoke() {
        ActivitiesSearchResultsFragment activitiesSearchResultsFragment = (ActivitiesSearchResultsFragment) this.receiver;
        int i = ActivitiesSearchResultsFragment.DEFAULT_FLAG;
        activitiesSearchResultsFragment.hideLoading();
        return Unit.INSTANCE;
    }
}
