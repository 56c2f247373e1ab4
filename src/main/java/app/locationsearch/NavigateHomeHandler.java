/*
 * Click callback for a View that navigates the fragment to the home destination with no location.
 * It builds a NavigateToHome carrying an explicit null address and passes it to the fragment's
 * navigateSafely, then returns Unit.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import java.util.Objects;

import app.ui.base.BaseFragment2;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeHandler extends Lambda implements Function1 {
    public final LocationSearchFragment fragment;

    public NavigateHomeHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        BaseFragment2 baseFragment = this.fragment;
        int requestCode = LocationSearchFragment.REQUEST_CODE;
        Objects.requireNonNull(baseFragment);
        NavigateToHome directions = new NavigateToHome(null);
        // The explicit null makes the key present, so these directions are unequal to a bare
        // NavigateToHome even though both bundles carry null.
        directions.arguments.put("user_location_address", null);
        baseFragment.navigateSafely(directions);
        return Unit.INSTANCE;
    }
}
