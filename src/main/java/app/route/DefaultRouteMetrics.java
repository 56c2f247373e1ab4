/*
 * Formats route distances and durations as display text and estimates travel time from a route's
 * distance and ascent. Both estimate methods pick a speed from the Dimensions preferences by
 * activity type and then share calculateDuration, so changing either helper changes both results.
 * Distance text goes through a ResourceProvider placeholder string; duration text comes from
 * String.format.
 */
package app.route;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.data.ResourceProvider;
import app.event.dto.Route2;
import app.event.dto.RouteSummary;
import app.privafen.model.ActivityType;
import app.preferences.store.Dimensions;
import settings.units.DistanceUnit;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.os.getoutside.R;
import javax.inject.Inject;
import kotlin.text.StringsKt;

public final class DefaultRouteMetrics implements RouteMetrics {
  @NotNull
  public final ResourceProvider resourceRepository;
  @NotNull
  public final Dimensions speedPreferenceRepository;

  @Inject
  public DefaultRouteMetrics(
      @NotNull Dimensions speedPreferenceRepository, @NotNull ResourceProvider resourceRepository) {
    Intrinsics.checkNotNullParameter(speedPreferenceRepository, "speedPreferenceRepository");
    Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
    this.speedPreferenceRepository = speedPreferenceRepository;
    this.resourceRepository = resourceRepository;
  }

  @Override
  public @NotNull String formatDistance(double metersValue, @NotNull DistanceUnit metric) {
    Intrinsics.checkNotNullParameter(metric, "metric");
    // Converts meters into the chosen unit, then rounds away from zero to two decimals: 1234
    // meters with metersPerUnit 1000 is 1.234, shown as 1.24, and 1500 shows as 1.50.
    double distanceInMeters = metersValue / metric.metersPerUnit;
    String valueInMeasurement = BigDecimal.valueOf(distanceInMeters).setScale(2, RoundingMode.UP).toString();
    Intrinsics.checkNotNullExpressionValue(valueInMeasurement, "BigDecimal(distanceInMet\u2026undingMode.UP).toString()");
    return this.resourceRepository
        .getFormattedString(R.string.route_distance_placeholder, valueInMeasurement, metric.unitSuffix);
  }

  @Override
  public @NotNull String formatDuration(long timeInMillis) {
    String duration;
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    long hours = timeUnit.toHours(timeInMillis);
    // An hour or more shows hours plus leftover minutes, and seconds are dropped: 5,400,000 ms
    // gives 1hr 30min, while 119,999 ms gives 1min.
    if (hours >= 1) {
      // 3,600,000 is the number of milliseconds in one hour; subtracting it leaves only the
      // remainder to turn into minutes.
      long hoursInMs = (long) 3600000 * hours;
      long minutes = timeUnit.toMinutes(timeInMillis - hoursInMs);
      duration = String.format("%2dhr %2dmin", Arrays.copyOf(new Object[]{hours, minutes}, 2));
    } else {
      duration = String.format("%2dmin", Arrays.copyOf(new Object[]{timeUnit.toMinutes(timeInMillis)}, 1));
    }
    Intrinsics.checkNotNullExpressionValue(duration, "java.lang.String.format(format, *args)");
    // %2d pads single digits with a leading space, and trim removes only the outer padding, so
    // 3,900,000 ms becomes "1hr  5min" with the inner space kept.
    return StringsKt.trim((CharSequence) duration).toString();
  }

  @Override
  public double distanceBetween(@NotNull LocationResponse location, @NotNull LocationResponse other) {
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(other, "other");
    // Location.distanceBetween writes the distance in meters into the first slot and bearings into
    // later slots; only the distance is returned.
    float[] distances = {0.0f, 0.0f, 0.0f};
    // The first two components of each LocationResponse are passed as latitude then longitude, the
    // order this Android call expects.
    Location.distanceBetween(
        location.component1(),
        location.component2(),
        other.component1(),
        other.component2(),
        distances);
    return (double) distances[0];
  }

  @Override
  public long estimateDuration(@NotNull RouteSummary detailRoute, @Nullable ActivityType activityType) {
    Intrinsics.checkNotNullParameter(detailRoute, "detailRoute");
    double speed = speedFor(activityType);
    return calculateDuration(detailRoute.getDistance(), detailRoute.getElevationAscent(), speed);
  }

  @Override
  public long estimateRouteDuration(@NotNull Route2 route, @Nullable ActivityType activityType) {
    Intrinsics.checkNotNullParameter(route, "route");
    double speed = speedFor(activityType);
    return calculateDuration(route.getDistance(), route.getElevationAscent(), speed);
  }

  /**
   * Speed preference for the activity; a missing activity counts as walking.
   */
  public final double speedFor(@Nullable ActivityType activityType) {
    // The switch is on the ordinal of the privafen ActivityType, so reordering its constants
    // changes which preference is used; ordinal 2 and any ordinal above 3 use the bottom margin.
    int ordinal = (activityType == null ? ActivityType.WALKING : activityType).ordinal();
    switch (ordinal) {
      case 0:
      case 1:
        return speedPreferenceRepository.getCornerRadius();
      case 3:
        return speedPreferenceRepository.getTopMargin();
      default:
        return speedPreferenceRepository.getBottomMargin();
    }
  }

  /**
   * Duration in milliseconds: travel time at the given speed plus six seconds per unit of ascent.
   */
  public final long calculateDuration(double distance, double elevationAscent, double speed) {
    // A zero or negative speed returns 0 instead of dividing by zero or producing a negative time.
    if (speed <= 0.0d) {
      return 0;
    }
    // Distance times 3600 over 1000 times speed gives seconds: distance 5000 at speed 5 is 3600,
    // plus 100 ascent times 6 makes 4200, which becomes 4,200,000 ms.
    double hiking = distance * (3600.0d / (1000.0d * speed));
    // The cast truncates fractional seconds before the multiplication by 1000, so results are
    // whole seconds.
    return ((long) (hiking + (elevationAscent * 6.0d))) * 1000;
  }
}
