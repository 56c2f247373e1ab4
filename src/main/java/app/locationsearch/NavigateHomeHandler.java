package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import java.util.Objects;

import app.ui.base.BaseFragment2;

import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;

public final class NavigateHomeHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final LocationSearchFragment fragment;

    public NavigateHomeHandler(LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object n(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        BaseFragment2 baseFragment = this.fragment;
        int requestCode = LocationSearchFragment.REQUEST_CODE;
        Objects.requireNonNull(baseFragment);
        // Home is opened with an explicit null address, so the key is present in the arguments
        // rather than left out.
        NavigateToHome directions = new NavigateToHome(null);
        directions.arguments.put("user_location_address", null);
        baseFragment.navigateSafely(directions);
        return Unit.INSTANCE;
    }
}
