/*
 * Inflates the location-permission layout once, and on bind connects its two controls to one
 * ItemSelectionListener. The not-now text reports the view's request code as removed, and the
 * find-your-location button reports it as selected. The host must call bind after construction,
 * because neither control has a click handler before then.
 */
package app.location.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.permissions.Bindable;
import app.permissions.ItemSelectionListener;

import uk.os.getoutside.R;
import org.jetbrains.annotations.Nullable;

public final class LocationPermissionView implements Bindable {

    public final int requestCode;

    @NotNull
    public final View inflatedView;

    // View used to look up the child views
    @NotNull
    public final View containerView;

    public LocationPermissionView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, int requestCode) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        this.requestCode = requestCode;
        // attachToRoot is false, so a non-null container only supplies layout parameters and the
        // caller must add inflatedView to a parent itself.
        View inflatedView = layoutInflater.inflate(R.layout.view_permissions_location, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "layoutInflater.inflate(R\u2026cation, container, false)");
        this.inflatedView = inflatedView;
        // containerView is the same object as inflatedView, so the lookups in bind search the
        // inflated layout.
        this.containerView = this.inflatedView;
    }

    @Override
    public void bind(@NotNull ItemSelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The layout must contain both ids, because a missing view makes the following
        // setOnClickListener call fail with a NullPointerException.
        View notNowView = containerView;
        ((TextView) (notNowView == null ? null : notNowView.findViewById(R.id.fragment_location_not_now))).setOnClickListener(new NotNowClickListener(listener, this));
        View findView = containerView;
        ((MaterialButton) (findView == null ? null : findView.findViewById(R.id.fragment_location_find_your_location))).setOnClickListener(new FindLocationClickListener(listener, this));
    }
}
