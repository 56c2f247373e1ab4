/*
 * Extracts all waypoints from a feature list. Features accepted by a FeatureKindFilter for
 * WAYPOINT are mapped one by one through WayPointFeatureMapper, which reads this converter's
 * coordinatesParser.
 */
package app.geojson.converters;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.route.feature.FeatureKindFilter;
import app.route.parse.FeatureParser;
import app.route.parse.geojson.CoordinatesParser;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;
import org.jetbrains.annotations.NotNull;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;

public final class WayPointModelConverter implements FeatureParser {
    public final CoordinatesParser coordinatesParser;

    @Override // app.route.parse.FeatureParser
    public Object parse(List list) {
        Intrinsics.checkNotNullParameter(list, "features");
        Sequence wayPointFeatures = CollectionsKt.asSequence(list);
        FeatureKind kind = FeatureKind.WAYPOINT;
        Intrinsics.checkNotNullParameter(wayPointFeatures, "$this$filterKind");
        Intrinsics.checkNotNullParameter(kind, "kind");
        FeatureKindFilter kindFilter = new FeatureKindFilter(kind);
        Intrinsics.checkNotNullParameter(wayPointFeatures, "$this$filter");
        Intrinsics.checkNotNullParameter(kindFilter, "predicate");
        // toList runs the lazy filter and map at once, so the result keeps input order and any bad
        // geometry throws here rather than on later access.
        return SequencesKt.toList(SequencesKt.map(new FilteringSequence<>(wayPointFeatures, true, kindFilter), new WayPointFeatureMapper(this)));
    }

    public WayPointModelConverter(@NotNull CoordinatesParser coordinatesParser2) {
        Intrinsics.checkNotNullParameter(coordinatesParser2, "coordinatesParser");
        // WayPointFeatureMapper reads this field from the converter for every feature, so it must
        // be set here before parse is called.
        this.coordinatesParser = coordinatesParser2;
    }
}
