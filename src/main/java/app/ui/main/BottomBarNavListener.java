/*
 * On every navigation change, shows the bottom navigation bar when the destination id is one of
 * four fragment ids and hides it for all others, then records the new destination on the activity.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * Shows the bottom bar only on its top-level destinations and stores the current destination
 * in the activity.
 */
public final class BottomBarNavListener implements NavController.OnDestinationChangedListener {

  @NotNull public final DefaultActivity activity;

  public BottomBarNavListener(@NotNull DefaultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDestinationChanged(@NotNull NavController controller, @NotNull NavDestination destination, Bundle arguments) {
    DefaultActivity host = activity;
    KProperty<Object>[] delegatedProperties = DefaultActivity.properties;

    int destinationId = destination.getId();
    boolean isBottomBarFragment = (destinationId == R.id.homeFragment
        || destinationId == R.id.syriTixFragment
        || destinationId == R.id.settingsFragment
        || destinationId == R.id.filterSearchFragment);


    boolean isHidden = !isBottomBarFragment;

    if (isHidden) {
      BottomNavigationView bottomNavigationBar = host.findViewById(R.id.bottomNavigationBar);
      // GONE rather than INVISIBLE, so the bar stops taking layout space on other screens.
      bottomNavigationBar.setVisibility(View.GONE);
    } else {
      BottomNavigationView bottomNavigationBar = host.findViewById(R.id.bottomNavigationBar);
      bottomNavigationBar.setVisibility(View.VISIBLE);
    }

    // Runs after the visibility change and stores the destination through the activity's
    // destinationDelegate, passing the first entry of DefaultActivity.properties as the property
    // reference.
    host.destinationDelegate.setValue(host, DefaultActivity.properties[0], destination);
  }

}
