/*
 * Turns one track into a flat list of GeoJSON features in two passes over its segments. The first
 * pass makes one line-string feature per segment from the coordinates of all its points, and adds
 * the segment style as JSON when there is one. The second pass runs each segment's points through
 * ElevationOrTimeFilter and TrackPointFeatureMapper, making point features for the points that
 * have an elevation or a time. The returned list holds all segment features first, in segment
 * order, then all point features, segment by segment.
 */
package app.geojson.feature;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.JsonTreeWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingIndexedSequence;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;
import uk.co.norralio.route.model.geojson.feature.FeatureProperties;
import uk.co.norralio.route.model.geojson.feature.FeatureType;
import uk.co.norralio.route.model.geojson.geometry.Geometry;
import uk.co.norralio.route.model.geojson.geometry.GeometryType;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle;

import app.export.geojson.CoordinatesSerializer;
import app.export.route.ItemWriter;

public final class TrackFeatureConverter implements ItemWriter {
  /**
   * Coordinate serializer that TrackPointFeatureMapper reads through this converter to build point
   * geometries.
   */
  public final CoordinatesSerializer coordinatesWriter;
  /**
   * Turns a segment's style into a JSON tree for the feature properties.
   */
  public final Gson gson;

  @Override
  public List convert(Object obj) {
    TrackModel trackModel = (TrackModel) obj;
    Intrinsics.checkNotNullParameter(trackModel, "model");
    List<TrackSegmentModel> trackSegments = trackModel.getTrackSegments();
    // Sized to the segment count, since each segment yields exactly one line-string feature.
    ArrayList segmentFeatures = new ArrayList(CollectionsKt.collectionSizeOrDefault(trackSegments, 10));
    Iterator<TrackSegmentModel> it = trackSegments.iterator();
    while (it.hasNext()) {
      TrackSegmentModel next = it.next();
      // Unlike the point pass below, this uses every point of the segment, whether or not it has
      // an elevation or a time.
      ArrayList coordinatesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(next.getTrackPoints(), 10));
      for (TrackPoint trackPoint : next.getTrackPoints()) {
        coordinatesList.add(trackPoint.getCoordinates());
      }
      FeatureType featureType = FeatureType.FEATURE;
      FeatureKind featureKind = FeatureKind.TRACK_SEGMENT;
      TrackSegmentStyle style = next.getStyle();
      JsonObject jsonObject = null;
      // A segment with no style gets a null style property rather than an empty object.
      if (style != null) {
        Gson styleGson = this.gson;
        Objects.requireNonNull(styleGson);
        // The style is written into a JsonTreeWriter and read back as a tree. It must serialize to
        // a JSON object, because getAsJsonObject is called on the result.
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        styleGson.toJson(style, TrackSegmentStyle.class, jsonTreeWriter);
        JsonElement jsonTree = jsonTreeWriter.get();
        Intrinsics.checkNotNullExpressionValue(jsonTree, "gson.toJsonTree(this)");
        jsonObject = jsonTree.getAsJsonObject();
      }
      FeatureProperties featureProperties =
          new FeatureProperties(featureKind, null, null, null, null, null, null, jsonObject,
                                null);
      CoordinatesSerializer coordinatesSerializer = this.coordinatesWriter;
      Objects.requireNonNull(coordinatesSerializer);
      Intrinsics.checkNotNullParameter(coordinatesList, "coordinates");
      GeometryType geometryType = GeometryType.LINE_STRING;
      // Positions are built inline as [longitude, latitude] pairs, which is GeoJSON order:
      // latitude 51.5 and longitude -0.1 become [-0.1, 51.5]. In this pass the coordinate
      // serializer is only null-checked.
      JsonArray jsonArray = new JsonArray();
      Iterator coordinatesIterator = coordinatesList.iterator();
      while (coordinatesIterator.hasNext()) {
        Coordinates coordinates = (Coordinates) coordinatesIterator.next();
        JsonArray pointArray = new JsonArray();
        pointArray.add(Double.valueOf(coordinates.getLongitude()));
        pointArray.add(Double.valueOf(coordinates.getLatitude()));
        jsonArray.add((JsonElement) pointArray);
      }
      segmentFeatures.add(new Feature(featureType, featureProperties, new Geometry(geometryType, jsonArray)));
    }
    ArrayList pointFeatures = new ArrayList();
    int index = 0;
    // index counts segments from 0 and becomes the segment index on every point feature of that
    // segment.
    for (Object segment : trackModel.getTrackSegments()) {
      int nextIndex = index + 1;
      // A negative index means the int counter has wrapped past its maximum, and that case ends in
      // an index-overflow exception.
      if (index >= 0) {
        TrackSegmentModel trackSegmentModel = (TrackSegmentModel) segment;
        Sequence trackPoints = CollectionsKt.asSequence(trackSegmentModel.getTrackPoints());
        ElevationOrTimeFilter elevationOrTimeFilter = new ElevationOrTimeFilter(this);
        Intrinsics.checkNotNullParameter(trackPoints, "$this$filter");
        Intrinsics.checkNotNullParameter(elevationOrTimeFilter, "predicate");
        // The sequences are lazy, so no point is filtered or mapped until the loop below iterates
        // over them.
        FilteringSequence filteredPoints = new FilteringSequence(trackPoints, true, elevationOrTimeFilter);
        TrackPointFeatureMapper trackPointFeatureMapper = new TrackPointFeatureMapper(index, this);
        Intrinsics.checkNotNullParameter(filteredPoints, "$this$mapIndexed");
        Intrinsics.checkNotNullParameter(trackPointFeatureMapper, "transform");
        // The mapper gets a position counted over the filtered sequence only, so dropped points
        // leave no gaps in the numbering.
        TransformingIndexedSequence mappedPoints =
            new TransformingIndexedSequence(filteredPoints, trackPointFeatureMapper);
        Intrinsics.checkNotNullParameter(pointFeatures, "$this$addAll");
        Intrinsics.checkNotNullParameter(mappedPoints, "elements");
        Iterator featureIterator = mappedPoints.iterator();
        while (true) {
          if (!featureIterator.hasNext()) {
            break;
          }
          pointFeatures.add(featureIterator.next());
        }
        index = nextIndex;
      } else {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
    }
    // Example: segment 0 has three points, one of them with an elevation, and segment 1 has two
    // timed points. The result is two line strings followed by point features at (segment,
    // position) (0,0), (1,0) and (1,1).
    return CollectionsKt.plus(segmentFeatures, CollectionsKt.toList(pointFeatures));
  }

  public TrackFeatureConverter(@NotNull CoordinatesSerializer coordinatesSerializer,
                               @NotNull Gson gson) {
    Intrinsics.checkNotNullParameter(coordinatesSerializer, "coordinatesWriter");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.coordinatesWriter = coordinatesSerializer;
    this.gson = gson;
  }
}
