/*
 * Sets out how the user's current location and home location are persisted, plus a flag recording
 * whether home is selected. Both location getters may return null.
 */
package app.location.storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

/**
 * Definition of location storage requirements
 */
public interface LocationStorage {
  void clear();

  /**
   * The caller supplies the value returned when no flag has been stored.
   */
  boolean isHomeLocationSelected(boolean defaultValue);

  @Nullable
  UserLocation getUserHomeLocation();

  @Nullable
  UserLocation getUserLocation();

  void saveUserHomeLocation(@NotNull UserLocation userLocation);

  void saveUserLocation(@NotNull UserLocation userLocation);

  void setHomeLocationSelected(boolean selected);
}
