/*
 * Maps one waypoint feature to a WayPointModel and is the function WayPointModelConverter applies
 * to each WAYPOINT feature. Coordinates come from the converter's CoordinatesParser, and name,
 * description and segment are copied from the feature's properties.
 */
package app.geojson.converters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.route.parse.geojson.CoordinatesParser;
import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureProperties;
import uk.co.norralio.route.model.geojson.geometry.Geometry;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.Segment;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

public final class WayPointFeatureMapper extends Lambda implements Function1 {
    public final WayPointModelConverter wayPointConverter;

    public WayPointFeatureMapper(WayPointModelConverter wayPointModelConverter) {
        super(1);
        this.wayPointConverter = wayPointModelConverter;
    }

    @Override // e0.w0.u.l
    public Object invoke(Object obj) {
        Feature feature2 = (Feature) obj;
        Intrinsics.checkNotNullParameter(feature2, "it");
        CoordinatesParser coordinatesParser = this.wayPointConverter.coordinatesParser;
        Geometry geometry = feature2.getGeometry();
        Objects.requireNonNull(coordinatesParser);
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        // Only Point geometry is converted; any other type throws IllegalArgumentException, which
        // surfaces from WayPointModelConverter.parse and stops the whole list.
        if (geometry.getType().isPoint()) {
            Coordinates coordinates = coordinatesParser.parseCoordinates(geometry.getCoordinates());
            WayPointModelConverter wayPointModelConverter = this.wayPointConverter;
            // Kotlin default-arguments constructor
            WayPointModel wayPointModel = new WayPointModel(coordinates);
            Objects.requireNonNull(wayPointModelConverter);
            // Name and description are copied as given, with no defaults applied.
            wayPointModel.setName(feature2.getProperties().getName());
            wayPointModel.setDescription(feature2.getProperties().getDescription());
            FeatureProperties properties = feature2.getProperties();
            Intrinsics.checkNotNullParameter(properties, "$this$getSegment");
            // This uses the same segment rule as track points: there is no segment without
            // positionInSegment, and a missing indexOfSegment means segment 0, so position 2 alone
            // gives Segment(0, 2).
            wayPointModel.setSegment(properties.getPositionInSegment() != null ? new Segment(properties.getIndexOfSegment() != null ? properties.getIndexOfSegment().intValue() : 0, properties.getPositionInSegment().intValue()) : null);
            return wayPointModel;
        }
        throw new IllegalArgumentException(new StringBuilder("Invalid geometry type! cannot convert ").append(geometry.getType()).append(" to coordinates!").toString().toString());
    }
}
