/*
 * On each click, creates a new LocationOptionsFragment for the stored options type and shows it
 * through the activity's support fragment manager, tagged with the fragment's TAG.
 */
package app.location.options;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.FragmentActivity;

public final class LocationOptionsClickListener implements View.OnClickListener {
    @NotNull
    public final FragmentActivity activity;
    @NotNull
    public final LocationOptionsType locationOptionsType;

    @Override
    public void onClick(@NotNull View clickedView) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        // A new fragment is built on every click, and the clicked view is only null-checked and
        // not otherwise used.
        LocationOptionsFragment locationOptionsDialog = new LocationOptionsFragment(this.locationOptionsType);
        locationOptionsDialog.show(this.activity.getSupportFragmentManager(), locationOptionsDialog.TAG);
    }

    /**
     * Both arguments are required, so a null fails when the listener is built rather than at click
     * time.
     */
    public LocationOptionsClickListener(@NotNull FragmentActivity activity, @NotNull LocationOptionsType locationOptionsType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(locationOptionsType, "locationOptionsType");
        this.activity = activity;
        this.locationOptionsType = locationOptionsType;
    }
}
