/*
 * Maps a list of waypoints to GeoJSON point features, one per waypoint and in input order. Each
 * feature carries the waypoint's name and description. When the waypoint is tied to a segment, it
 * also carries that segment's index and the waypoint's position in it. Geometry comes from the
 * coordinate serializer.
 */
package app.geojson.feature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;
import uk.co.norralio.route.model.geojson.feature.FeatureProperties;
import uk.co.norralio.route.model.geojson.feature.FeatureType;
import uk.co.norralio.route.model.geojson.geometry.Geometry;
import uk.co.norralio.route.model.geojson.geometry.GeometryType;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.Segment;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

import app.export.geojson.CoordinatesSerializer;
import app.export.route.ItemWriter;
import kotlin.collections.CollectionsKt;

public final class WayPointFeatureConverter implements ItemWriter {
    public final CoordinatesSerializer coordinatesWriter;

    @Override // app.export.route.ItemWriter
    public List convert(Object obj) {
        Integer segmentIndex;
        Integer segmentPosition;
        // The argument must be a list of WayPointModel; any other element type fails with a cast
        // error during iteration.
        List wayPoints = (List) obj;
        Intrinsics.checkNotNullParameter(wayPoints, "model");
        // Sized to the input, since each waypoint yields exactly one feature.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wayPoints, 10));
        Iterator<WayPointModel> it = wayPoints.iterator();
        while (it.hasNext()) {
            WayPointModel next = it.next();
            FeatureType featureType = FeatureType.FEATURE;
            FeatureKind featureKind = FeatureKind.WAYPOINT;
            String name = next.getName();
            String description = next.getDescription();
            Segment segment = next.getSegment();
            // A waypoint without a segment gets null for both segment index and position, not 0,
            // so it can be told apart from one in the first slot of the first segment.
            if (segment != null) {
                segmentIndex = Integer.valueOf(segment.getIndexOfSegment());
            } else {
                segmentIndex = null;
            }
            Segment positionSegment = next.getSegment();
            if (positionSegment != null) {
                segmentPosition = Integer.valueOf(positionSegment.getPositionInSegment());
            } else {
                segmentPosition = null;
            }
            // The time, elevation and style slots stay null here, because waypoints carry none of
            // them.
            FeatureProperties featureProperties = new FeatureProperties(featureKind, name, null, description, null, segmentIndex, segmentPosition, null, null);
            CoordinatesSerializer coordinatesSerializer = this.coordinatesWriter;
            Coordinates coordinates = next.getCoordinates();
            Objects.requireNonNull(coordinatesSerializer);
            Intrinsics.checkNotNullParameter(coordinates, "coordinates");
            arrayList.add(new Feature(featureType, featureProperties, new Geometry(GeometryType.POINT, coordinatesSerializer.toJson(coordinates))));
        }
        return arrayList;
    }

    public WayPointFeatureConverter(@NotNull CoordinatesSerializer coordinatesSerializer) {
        Intrinsics.checkNotNullParameter(coordinatesSerializer, "coordinatesWriter");
        this.coordinatesWriter = coordinatesSerializer;
    }
}
