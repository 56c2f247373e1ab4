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
}
