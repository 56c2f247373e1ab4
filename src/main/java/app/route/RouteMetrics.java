package app.route;

import j0.d.a.f;
import j0.d.a.g;

import app.event.dto.Route2;
import app.event.dto.RouteSummary;
import app.privafen.model.ActivityType;
import settings.units.DistanceUnit;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Formats route distances and durations and estimates how long a route takes.
 */
public interface RouteMetrics {
  @f
  String formatDistance(double meters, @f DistanceUnit m);

  @f
  String formatDuration(long timeInMillis);

  /**
   * DefaultRouteMetrics returns this distance in meters.
   */
  double distanceBetween(@f LocationResponse a, @f LocationResponse b);

  /**
   * A null activity type is allowed, and DefaultRouteMetrics returns both estimates in
   * milliseconds.
   */
  long estimateDuration(@f RouteSummary routeSummary, @g ActivityType activityType);

  long estimateRouteDuration(@f Route2 route2, @g ActivityType activityType);
}
