package app.location.options;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * A closed set of three cases. The fragment branches on them with instanceof and throws q for any
 * other subclass.
 */
public abstract class LocationOptionsType {

   public LocationOptionsType(e0.w0.v.f marker) {
   }

   public static final class LocationOption extends LocationOptionsType {
      @j0.d.a.f
      public final LocationResponse location;

      public LocationOption(@j0.d.a.f LocationResponse location) {
         super(null);
         Intrinsics.checkNotNullParameter(location, "location");
         this.location = location;
      }
   }

   public static final class RouteLocationOption extends LocationOptionsType {
      @j0.d.a.f
      public final LocationResponse location;

      public RouteLocationOption(@j0.d.a.f LocationResponse location) {
         super(null);
         Intrinsics.checkNotNullParameter(location, "location");
         this.location = location;
      }
   }

   public static final class RouteOption extends LocationOptionsType {
      @j0.d.a.f
      public final String routeId;

      public RouteOption(@j0.d.a.f String routeId) {
         super(null);
         Intrinsics.checkNotNullParameter(routeId, "routeId");
         this.routeId = routeId;
      }
   }
}
