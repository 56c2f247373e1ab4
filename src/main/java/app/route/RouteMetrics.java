/*
 * Declares the route formatting and estimation contract that DefaultRouteMetrics implements and
 * that RouteInteractorFactory requests through a provider.
 */
package app.route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.Route2;
import app.event.dto.RouteSummary;
import app.privafen.model.ActivityType;
import settings.units.DistanceUnit;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Formats route distances and durations and estimates how long a route takes.
 */
public interface RouteMetrics {
  @NotNull
  String formatDistance(double meters, @NotNull DistanceUnit m);

  @NotNull
  String formatDuration(long timeInMillis);

  /**
   * Returns a straight-line distance between two locations, in meters in DefaultRouteMetrics.
   */
  double distanceBetween(@NotNull LocationResponse a, @NotNull LocationResponse b);

  /**
   * A null activity type is allowed; DefaultRouteMetrics then uses the walking speed.
   */
  long estimateDuration(@NotNull RouteSummary routeSummary, @Nullable ActivityType activityType);

  long estimateRouteDuration(@NotNull Route2 route2, @Nullable ActivityType activityType);
}
