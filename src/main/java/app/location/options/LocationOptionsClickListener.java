package app.location.options;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LocationOptionsClickListener implements View.OnClickListener {
    @j0.d.a.f
    public final z.p.b.p activity;
    @j0.d.a.f
    public final LocationOptionsType locationOptionsType;

    @Override
    public void onClick(@j0.d.a.f View clickedView) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        // A fresh dialog is built on every click from the stored type; the clicked view is
        // otherwise unused.
        LocationOptionsDialog locationOptionsDialog = new LocationOptionsDialog(this.locationOptionsType);
        locationOptionsDialog.show(this.activity.y(), locationOptionsDialog.TAG);
    }

    public LocationOptionsClickListener(@j0.d.a.f z.p.b.p activity, @j0.d.a.f LocationOptionsType locationOptionsType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(locationOptionsType, "locationOptionsType");
        this.activity = activity;
        this.locationOptionsType = locationOptionsType;
    }
}
