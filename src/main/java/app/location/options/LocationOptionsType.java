/*
 * Closed set of three inputs the options sheet can be opened with: a plain location, a location on
 * a route, or a route id. The fragment and its view model switch on the concrete subclass, and
 * each constructor rejects a null payload.
 */
package app.location.options;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationOptionsType {

   /**
    * The marker is ignored, and each subclass passes null.
    */
   public LocationOptionsType(DefaultConstructorMarker marker) {
   }

   public static final class LocationOption extends LocationOptionsType {
      @NotNull
      public final LocationResponse location;

      public LocationOption(@NotNull LocationResponse location) {
         super(null);
         Intrinsics.checkNotNullParameter(location, "location");
         this.location = location;
      }
   }

   /**
    * Differs from LocationOption only in getting a show-route entry ahead of the navigation
    * entries.
    */
   public static final class RouteLocationOption extends LocationOptionsType {
      @NotNull
      public final LocationResponse location;

      public RouteLocationOption(@NotNull LocationResponse location) {
         super(null);
         Intrinsics.checkNotNullParameter(location, "location");
         this.location = location;
      }
   }

   public static final class RouteOption extends LocationOptionsType {
      @NotNull
      public final String routeId;

      public RouteOption(@NotNull String routeId) {
         super(null);
         Intrinsics.checkNotNullParameter(routeId, "routeId");
         this.routeId = routeId;
      }
   }
}
