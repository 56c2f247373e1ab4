/*
 * Callback that takes a view and turns it into a back press on the activity hosting the result
 * list fragment, so the screen closes or steps back as the system back button would.
 */
package app.locationsearch.resultlist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;

import androidx.fragment.app.FragmentActivity;

public final class BackPressedHandler extends Lambda implements Function1 {
    public final LocationSearchResultListFragment $this_setupViews;

    public BackPressedHandler(LocationSearchResultListFragment locationSearchResultListFragment) {
        super(1);
        this.$this_setupViews = locationSearchResultListFragment;
    }

    @Override // e0.w0.u.l
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // callback must only run while the fragment is attached.
        FragmentActivity activity = this.$this_setupViews.requireActivity();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
