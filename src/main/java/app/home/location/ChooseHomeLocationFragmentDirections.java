package app.home.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

/**
 * Navigation actions leaving the choose-home-location screen: to the location search map to pick
 * the place, and to the home screen with the saved home location.
 */
public class ChooseHomeLocationFragmentDirections {
  private ChooseHomeLocationFragmentDirections() {
  }

  /** Opens the location search map, centred on the current home location when there is one. */
  @NonNull
  public static NavigateToLocationSearchMapAction navigateToLocationSearchMap(
      @Nullable UserLocation startLocation) {
    return new NavigateToLocationSearchMapAction(startLocation, null);
  }

  /** Opens the home screen for the given (new) home location. */
  @NonNull
  public static NavigateToHomeAction navigateToHome(@NonNull UserLocation userLocationAddress) {
    return new NavigateToHomeAction(userLocationAddress, null);
  }
}
