/*
 * Click handler for the find-your-location button that reports a selection to the shared
 * ItemSelectionListener, tagged with the permission view's request code.
 */
package app.location.permission;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.permissions.ItemSelectionListener;

public final class FindLocationClickListener implements View.OnClickListener {
    public final ItemSelectionListener listener;
    public final LocationPermissionView permissionView;

    public FindLocationClickListener(ItemSelectionListener listener, LocationPermissionView permissionView) {
        this.listener = listener;
        this.permissionView = permissionView;
    }

    @Override
    public final void onClick(View view) {
        ItemSelectionListener listener = this.listener;
        LocationPermissionView permissionView = this.permissionView;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(permissionView, "this$0");
        // The request code goes with the event so that one listener shared by several permission
        // items can tell which item was chosen.
        listener.onItemSelected(permissionView.requestCode);
    }
}
