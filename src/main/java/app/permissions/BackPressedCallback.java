/*
 * Handles back presses on the permissions screen. Each back event logs a warning and disables the
 * callback stored on the fragment. It then asks the host screen, when one is found, to show
 * location search.
 */
package app.permissions;

import timber.log.Timber;

import androidx.activity.OnBackPressedCallback;

import app.ui.main.MainView;

import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;

public final class BackPressedCallback extends OnBackPressedCallback {

  public final PermissionsFragment fragment;

  public BackPressedCallback(PermissionsFragment permissionsFragment) {
        super(true);
        this.fragment = permissionsFragment;
    }

  @Override
  public void handleOnBackPressed() {
    Timber.w("handleOnBackPressed", new Object[0]);
    PermissionsFragment permissionsFragment = this.fragment;
    OnBackPressedCallback onBackPressedCallback = permissionsFragment.backPressedCallback;
    if (onBackPressedCallback != null) {
      onBackPressedCallback.setEnabled(false);
    }
    MainView findHost = permissionsFragment.findHost();
    if (findHost != null) {
      findHost.showLocationSearch();
    }
  }
}
