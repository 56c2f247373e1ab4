package app.location.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public interface HomeLocationStore {
   boolean hasSavedHomeLocation();

   @Nullable UserLocation getLastLocation();

   @Nullable UserLocation getSavedHomeLocation();

   /**
    * Non-null, unlike getSavedHomeLocation, so implementations must supply a fallback when no home
    * is saved.
    */
   @NotNull UserLocation getHomeLocation();

   @NotNull UserLocation getDefaultHomeLocation();

   void setUserLocation(@NotNull UserLocation userLocation);

   void setDefaultHomeEnabled(boolean enabled);

   void setHomeLocation(@NotNull UserLocation homeLocation);

   /**
    * The home location the user saved, as last stored on this device; null when none is saved yet
    * (the settings screen shows it at once, before asking the server).
    */
   @Nullable
   default UserLocation currentLocation() {
      return getSavedHomeLocation();
   }

   /** Marks the home location as the one in use (or not); the same flag as setDefaultHomeEnabled. */
   default void setHomeSelected(boolean selected) {
      setDefaultHomeEnabled(selected);
   }

   /** The home location the user saved, if any (the same as getSavedHomeLocation). */
   @Nullable
   default UserLocation getStoredHomeLocation() {
      return getSavedHomeLocation();
   }
}
