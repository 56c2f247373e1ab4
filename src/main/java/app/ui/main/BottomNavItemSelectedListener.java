/*
 * Handles taps on the bottom navigation bar by asking NavigationUI to navigate the activity's
 * NavController to the destination matching the tapped menu item.
 */
package app.ui.main;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.defaults.DefaultActivity;

public final class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

  @NotNull public final DefaultActivity activity;

  public BottomNavItemSelectedListener(@NotNull DefaultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onNavigationItemSelected(@NotNull MenuItem item) {
    DefaultActivity host = activity;
    KProperty<Object>[] delegatedProperties = DefaultActivity.properties;

    NavController navController = host.getNavController();
    // Returns true when navigation succeeded, which makes the bottom bar show the item as
    // selected; false leaves the selection as it was.
    return NavigationUI.onNavDestinationSelected(item, navController);
  }
}
