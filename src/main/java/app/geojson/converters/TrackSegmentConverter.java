/*
 * Turns one segment feature into a TrackSegmentModel and is the mapping function
 * TrackModelConverter applies to each TRACK_SEGMENT feature. It reads the feature's geometry
 * coordinates into TrackPoints. When the feature carries a style object, it deserializes that
 * object with the parent converter's Gson.
 */
package app.geojson.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.geometry.Geometry;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle;

public final class TrackSegmentConverter extends Lambda implements Function1 {
    public final TrackModelConverter trackConverter;

    public TrackSegmentConverter(TrackModelConverter trackModelConverter) {
        super(1);
        this.trackConverter = trackModelConverter;
    }

    @Override // e0.w0.u.l
    public Object invoke(Object obj) {
        JsonArray jsonArray;
        Coordinates coordinates;
        Feature feature2 = (Feature) obj;
        Intrinsics.checkNotNullParameter(feature2, "it");
        TrackModelConverter trackModelConverter = this.trackConverter;
        Geometry geometry = feature2.getGeometry();
        Objects.requireNonNull(trackModelConverter.coordinatesParser);
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        // Only geometries reporting isMultiPointOrLineString are accepted; any other type throws
        // IllegalArgumentException, which aborts the whole parse call that is collecting segments.
        if (!geometry.getType().isMultiPointOrLineString()) {
            throw new IllegalArgumentException(new StringBuilder("Invalid geometry type! cannot convert ").append(geometry.getType()).append(" to list of coordinates!").toString());
        }
        Iterable coordinates2 = geometry.getCoordinates();
        ArrayList<Coordinates> arrayList = new ArrayList<>();
        for (Object element : coordinates2) {
            JsonElement jsonElement = (JsonElement) element;
            Intrinsics.checkNotNullExpressionValue(jsonElement, "it");
            // Elements that are not JSON arrays yield no coordinates and are dropped, so the
            // segment can hold fewer points than the geometry has elements, which shifts the
            // positions that track point features refer to.
            if (!jsonElement.isJsonArray()) {
                jsonArray = null;
            } else {
                jsonArray = jsonElement.getAsJsonArray();
            }
            if (jsonArray != null) {
                // Only the first two numbers are read and any extra values are ignored, while an
                // array with fewer than two entries throws from get; for example, [-1.5, 52.4]
                // yields Coordinates(52.4, -1.5).
                JsonElement first = jsonArray.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "this[0]");
                double asDouble = first.getAsDouble();
                JsonElement second = jsonArray.get(1);
                Intrinsics.checkNotNullExpressionValue(second, "this[1]");
                // Coordinates takes the second value of the pair first
                coordinates = new Coordinates(second.getAsDouble(), asDouble);
            } else {
                coordinates = null;
            }
            if (coordinates != null) {
                arrayList.add(coordinates);
            }
        }
        Intrinsics.checkNotNullParameter(arrayList, "$this$toTrackPoints");
        // Capacity is sized to the coordinate count. Each TrackPoint starts from its coordinates
        // alone; time, elevation and segment are set later only if TrackModelConverter finds a
        // matching point feature.
        ArrayList<TrackPoint> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Coordinates coordinates3 : arrayList) {
            Intrinsics.checkNotNullParameter(coordinates3, "$this$toTrackPoint");
            // Kotlin default-arguments constructor
            arrayList2.add(new TrackPoint(coordinates3));
        }
        JsonObject style = feature2.getProperties().getStyle();
        TrackSegmentStyle segmentStyle = null;
        // Without a style object the segment's style stays null instead of the call failing.
        if (style != null) {
            TrackModelConverter trackModelConverter2 = this.trackConverter;
            Objects.requireNonNull(trackModelConverter2);
            segmentStyle = trackModelConverter2.gson.fromJson(style, TrackSegmentStyle.class);
        }
        List trackPoints = CollectionsKt.toMutableList(arrayList2);
        return new TrackSegmentModel(trackPoints, segmentStyle);
    }
}
