/*
 * Configures the out-of-bounds dialog's positive button. It labels the button with the platform's
 * standard OK string and sets its click action to EnableLocationAction, so pressing it sets the
 * permission state on the fragment's view model to true.
 */
package app.permissions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;

public final class PositiveButtonConfig extends Lambda<Unit> implements Function1<DialogAction, Unit> {

  public final PermissionsFragment fragment;

  public PositiveButtonConfig(PermissionsFragment permissionsFragment) {
        super(1);
        this.fragment = permissionsFragment;
    }

  @Override
  public Unit invoke(DialogAction dialogAction) {
    String string = this.fragment.getString(android.R.string.ok);
    dialogAction.setText(string);
    dialogAction.onClick = new EnableLocationAction(this.fragment);
    return Unit.INSTANCE;
  }
}
