/*
 * Builds a TrackModel from a list of GeoJSON features in two passes. First, TrackSegmentConverter
 * turns each TRACK_SEGMENT feature into a TrackSegmentModel, reading this object's
 * coordinatesParser and gson fields. Then each TRACK_POINT feature is matched to a point already
 * inside those segments by segment index and position, and copies its time, elevation and segment
 * onto it. The segment list must be complete before the second pass, because points are looked up
 * in it.
 */
package app.geojson.converters;

import com.google.gson.Gson;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.route.feature.FeatureKindFilter;
import app.route.parse.FeatureParser;
import app.route.parse.geojson.CoordinatesParser;
import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;
import uk.co.norralio.route.model.geojson.feature.FeatureProperties;
import uk.co.norralio.route.model.route.segment.Segment;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import org.jetbrains.annotations.NotNull;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;

public final class TrackModelConverter implements FeatureParser {
    public final CoordinatesParser coordinatesParser;
    public final Gson gson;

    public TrackModelConverter(@NotNull CoordinatesParser coordinatesParser2, @NotNull Gson gson2) {
        Intrinsics.checkNotNullParameter(coordinatesParser2, "coordinatesParser");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.coordinatesParser = coordinatesParser2;
        this.gson = gson2;
    }

    @Override // app.route.parse.FeatureParser
    public Object parse(List list) {
        Intrinsics.checkNotNullParameter(list, "features");
        FeatureKind pointKind = FeatureKind.TRACK_POINT;
        Intrinsics.checkNotNullParameter(list, "$this$filterKind");
        Intrinsics.checkNotNullParameter(pointKind, "kind");
        // Track point features are gathered eagerly and keep their input order; a feature is kept
        // only when its kind is exactly TRACK_POINT.
        ArrayList<Feature> trackPointFeatures = new ArrayList<>();
        for (Object item : list) {
            if (((Feature) item).getProperties().getKind() == pointKind) {
                trackPointFeatures.add((Feature) item);
            }
        }
        Sequence segmentFeatures = CollectionsKt.asSequence(list);
        FeatureKind segmentKind = FeatureKind.TRACK_SEGMENT;
        Intrinsics.checkNotNullParameter(segmentFeatures, "$this$filterKind");
        Intrinsics.checkNotNullParameter(segmentKind, "kind");
        FeatureKindFilter kindFilter = new FeatureKindFilter(segmentKind);
        Intrinsics.checkNotNullParameter(segmentFeatures, "$this$filter");
        Intrinsics.checkNotNullParameter(kindFilter, "predicate");
        // toMutableList forces the lazy filter and map here, so every segment is built before any
        // point is applied, and any geometry error thrown by TrackSegmentConverter ends the call.
        // Segment indices follow the order of the segment features in the input.
        List trackSegments = SequencesKt.toMutableList(SequencesKt.map(new FilteringSequence<>(segmentFeatures, true, kindFilter), new TrackSegmentConverter(this)));
        for (Object obj : trackPointFeatures) {
            Feature feature = (Feature) obj;
            FeatureProperties properties = feature.getProperties();
            Intrinsics.checkNotNullParameter(properties, "$this$getSegment");
            // A point has a segment only when positionInSegment is set, and a missing
            // indexOfSegment defaults to 0, so index null with position 3 gives Segment(0, 3).
            Segment segment = null;
            if (properties.getPositionInSegment() != null) {
                int i = 0;
                if (properties.getIndexOfSegment() != null) {
                    i = properties.getIndexOfSegment().intValue();
                }
                segment = new Segment(i, properties.getPositionInSegment());
            }
            // getOrNull yields null for an index outside the list, so a point that names a missing
            // segment is skipped without error.
            TrackSegmentModel trackSegment = (TrackSegmentModel) CollectionsKt.getOrNull(trackSegments, segment != null ? segment.getIndexOfSegment() : 0);
            // Starting at -1 makes getOrNull return null when the feature has no segment, so such
            // a feature changes nothing even though segment 0 was looked up.
            int i2 = -1;
            TrackPoint trackPoint = null;
            List<TrackPoint> trackPoints;
            if (trackSegment != null && (trackPoints = trackSegment.getTrackPoints()) != null) {
                if (segment != null) {
                    i2 = segment.getPositionInSegment();
                }
                trackPoint = CollectionsKt.getOrNull(trackPoints, i2);
            }
            if (trackPoint != null) {
                // The fields are overwritten on the TrackPoint object still held in trackSegments,
                // so the returned model sees the change; a later feature for the same position
                // overwrites an earlier one.
                trackPoint.setTimeInMs(feature.getProperties().getTime());
                trackPoint.setElevation(feature.getProperties().getElevation());
                FeatureProperties properties2 = feature.getProperties();
                Intrinsics.checkNotNullParameter(properties2, "$this$getSegment");
                trackPoint.setSegment(properties2.getPositionInSegment() != null ? new Segment(properties2.getIndexOfSegment() != null ? properties2.getIndexOfSegment().intValue() : 0, properties2.getPositionInSegment()) : null);
            }
        }
        return new TrackModel(trackSegments);
    }
}
