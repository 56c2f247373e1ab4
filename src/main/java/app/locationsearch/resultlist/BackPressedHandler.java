package app.locationsearch.resultlist;

import android.view.View;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;

import androidx.fragment.app.Fragment;

/**
 * Takes a clicked View and passes it on as a back press on the fragment's s0() result.
 */
public final class BackPressedHandler extends k implements l {
    public final LocationSearchResultListFragment $this_setupViews;

    public BackPressedHandler(LocationSearchResultListFragment locationSearchResultListFragment) {
        super(1);
        this.$this_setupViews = locationSearchResultListFragment;
    }

    @Override // e0.w0.u.l
    public Object n(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment activity = this.$this_setupViews.s0();
        // This handler keeps no state; what back does is left to the object returned by s0().
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
