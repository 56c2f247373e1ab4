/*
 * Zero-argument function object that PositiveButtonConfig uses as the dialog button's click
 * action. Invoking it sets the permission state on the fragment's view model to true and returns
 * Unit.
 */
package app.permissions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;

public final class EnableLocationAction extends Lambda<Unit> implements Function0<Unit> {

  public final PermissionsFragment fragment;

  public EnableLocationAction(PermissionsFragment permissionsFragment) {
        super(0);
        this.fragment = permissionsFragment;
    }

  @Override
  public Unit invoke() {
    this.fragment.getViewModel().permissionState.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
