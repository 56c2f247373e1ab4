/*
 * Builds the point feature for one track point that passed the filter. The feature carries the
 * point's time and elevation, the index of its segment, and its position among that segment's kept
 * points. The geometry comes from the converter's coordinate serializer.
 */
package app.geojson.feature;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;
import uk.co.norralio.route.model.geojson.feature.FeatureProperties;
import uk.co.norralio.route.model.geojson.feature.FeatureType;
import uk.co.norralio.route.model.geojson.geometry.Geometry;
import uk.co.norralio.route.model.geojson.geometry.GeometryType;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;

import app.export.geojson.CoordinatesSerializer;

public final class TrackPointFeatureMapper extends Lambda implements Function2 {
  /**
   * Index of the segment these points belong to. It is fixed per mapper, and TrackFeatureConverter
   * creates one mapper per segment.
   */
  public final int segmentIndex;
  public final TrackFeatureConverter converter;

  @Override public Object invoke(Object obj, Object trackPointObj) {
    // The first argument is the index supplied by the indexed sequence, counted over kept points
    // only. If point 0 lacks both elevation and time and point 1 has an elevation, point 1 gets
    // position 0.
    int intValue = ((Number) obj).intValue();
    TrackPoint trackPoint = (TrackPoint) trackPointObj;
    Intrinsics.checkNotNullParameter(trackPoint, "trackPoint");
    FeatureType featureType = FeatureType.FEATURE;
    FeatureKind featureKind = FeatureKind.TRACK_POINT;
    FeatureProperties featureProperties =
        new FeatureProperties(featureKind, null, trackPoint.getTimeInMs(), null,
                              trackPoint.getElevation(), Integer.valueOf(this.segmentIndex),
                              Integer.valueOf(intValue), null, null);
    CoordinatesSerializer coordinatesSerializer = this.converter.coordinatesWriter;
    Coordinates coordinates = trackPoint.getCoordinates();
    Objects.requireNonNull(coordinatesSerializer);
    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    Geometry geometry =
        new Geometry(GeometryType.POINT, coordinatesSerializer.toJson(coordinates));
    return new Feature(featureType, featureProperties, geometry);
  }

  public TrackPointFeatureMapper(int segmentIndex, TrackFeatureConverter trackFeatureConverter) {
    super(2);
    this.segmentIndex = segmentIndex;
    this.converter = trackFeatureConverter;
  }
}
