package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;

/**
 * Click handler that fetches the location again through the fragment's permission ensurer. The
 * clicked view is only checked for null.
 */
public final class RetryLocationHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final LocationSearchFragment fragment;

    public RetryLocationHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object n(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.fragment.getViewModel().fetchLocation(LocationSearchFragment.getPermissionEnsurer(this.fragment));
        return Unit.INSTANCE;
    }
}
