/*
 * Click callback for a retry View: each click asks the fragment's view model to fetch the location
 * again with the fragment's permission ensurer, then returns Unit.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryLocationHandler extends Lambda implements Function1 {
    public final LocationSearchFragment fragment;

    public RetryLocationHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Throws if invoked with a null view.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.fragment.getViewModel().fetchLocation(LocationSearchFragment.getPermissionEnsurer(this.fragment));
        return Unit.INSTANCE;
    }
}
