/*
 * Fills the given alert dialog data for the out-of-bounds case. It sets an analytics message, a
 * title and a message from string resources, marks the dialog as not cancellable, and delegates
 * the positive button to PositiveButtonConfig. LocationDialogObserver passes this to
 * buildAlertDialog.
 */
package app.permissions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;
import uk.os.getoutside.R;

public final class OutOfBoundsDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {

  public final PermissionsFragment fragment;

  public OutOfBoundsDialogBuilder(PermissionsFragment permissionsFragment) {
        super(1);
        this.fragment = permissionsFragment;
    }

  @Override
  public Unit invoke(AlertDialogData alertDialogData) {
    alertDialogData.analyticsMessage = this.fragment.getString(R.string.out_of_bounds_error_analytics);
    alertDialogData.cancellable = false;
    String title = this.fragment.getString(R.string.outside_uk_title);
    alertDialogData.setTitle(title);
    String message = this.fragment.getString(R.string.outside_uk);
    alertDialogData.setMessage(message);
    alertDialogData.positive = new PositiveButtonConfig(this.fragment);
    return Unit.INSTANCE;
  }
}
