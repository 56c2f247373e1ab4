/*
 * Decides whether a track point gets its own point feature: it passes when it has an elevation, a
 * timestamp or both, and fails only when both are null.
 */
package app.geojson.feature;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.route.segment.track.TrackPoint;

/**
 * Keeps only track points that carry an elevation or a timestamp.
 */
public final class ElevationOrTimeFilter extends Lambda implements Function1 {
  public final TrackFeatureConverter converter;

  @Override public Object invoke(Object obj) {
    TrackPoint trackPoint = (TrackPoint) obj;
    Intrinsics.checkNotNullParameter(trackPoint, "it");
    Objects.requireNonNull(this.converter);
    // For example, a point with elevation 12.0 and no time passes, and one with neither fails.
    return !(trackPoint.getElevation() == null && trackPoint.getTimeInMs() == null);
  }

  public ElevationOrTimeFilter(TrackFeatureConverter trackFeatureConverter) {
    super(1);
    this.converter = trackFeatureConverter;
  }
}
