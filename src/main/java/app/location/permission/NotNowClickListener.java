/*
 * Click handler for the not-now control that reports a removal to the shared
 * ItemSelectionListener, tagged with the permission view's request code.
 */
package app.location.permission;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.permissions.ItemSelectionListener;

public final class NotNowClickListener implements View.OnClickListener {
    public final ItemSelectionListener listener;
    public final LocationPermissionView permissionView;

    public NotNowClickListener(ItemSelectionListener listener, LocationPermissionView permissionView) {
        this.listener = listener;
        this.permissionView = permissionView;
    }

    @Override
    public final void onClick(View view) {
        ItemSelectionListener listener = this.listener;
        LocationPermissionView permissionView = this.permissionView;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(permissionView, "this$0");
        // This calls onItemRemoved rather than onItemSelected, which is the only difference from
        // FindLocationClickListener, so the listener can separate the two buttons by method.
        listener.onItemRemoved(permissionView.requestCode);
    }
}
