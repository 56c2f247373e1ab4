package app.location.storage;

import j0.d.a.f;
import j0.d.a.g;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

/**
 * Definition of location storage requirements
 */
public interface LocationStorage {
  /**
   * The implementation removes both stored locations but keeps the home-selected flag.
   */
  void clear();

  /**
   * defaultValue is returned when the flag has never been stored.
   */
  boolean isHomeLocationSelected(boolean defaultValue);

  @g
  UserLocation getUserHomeLocation();

  @g
  UserLocation getUserLocation();

  void saveUserHomeLocation(@f UserLocation userLocation);

  void saveUserLocation(@f UserLocation userLocation);

  void setHomeLocationSelected(boolean selected);
}
