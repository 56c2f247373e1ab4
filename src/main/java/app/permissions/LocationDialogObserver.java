/*
 * Observer that replaces the fragment's alert dialog each time a value is emitted, ignoring the
 * value itself. Any dialog still held is dismissed first, so the old one is not left open. A new
 * dialog is then built from the out-of-bounds settings, stored on the fragment and shown.
 */
package app.permissions;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.dialog.UiExtensionsKt;

import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;

public final class LocationDialogObserver implements Observer<Object> {

  public final PermissionsFragment fragment;

  public LocationDialogObserver(PermissionsFragment permissionsFragment) {
        this.fragment = permissionsFragment;
    }

  @Override
  public final void onChanged(Object value) {
    PermissionsFragment fragment = this.fragment;
    Dialog dialog = fragment.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    Dialog newDialog = UiExtensionsKt.buildAlertDialog(fragment, new OutOfBoundsDialogBuilder(fragment));
    fragment.dialog = newDialog;
    newDialog.show();
  }
}
