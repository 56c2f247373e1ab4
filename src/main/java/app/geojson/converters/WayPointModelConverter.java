package app.geojson.converters;

import e0.b1.f;
import e0.o0.e;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.route.feature.FeatureKindFilter;
import app.route.parse.FeatureParser;
import app.route.parse.geojson.CoordinatesParser;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;

/**
 * Produces one WayPointModel per WAYPOINT feature and ignores features of every other kind.
 */
public final class WayPointModelConverter implements FeatureParser {
    public final CoordinatesParser coordinatesParser;

    @Override // app.route.parse.FeatureParser
    public Object parse(List list) {
        // A single waypoint with non-point geometry makes the whole parse throw.
        Intrinsics.checkNotNullParameter(list, "features");
        f wayPointFeatures = e.d(list);
        FeatureKind kind = FeatureKind.WAYPOINT;
        Intrinsics.checkNotNullParameter(wayPointFeatures, "$this$filterKind");
        Intrinsics.checkNotNullParameter(kind, "kind");
        FeatureKindFilter kindFilter = new FeatureKindFilter(kind);
        Intrinsics.checkNotNullParameter(wayPointFeatures, "$this$filter");
        Intrinsics.checkNotNullParameter(kindFilter, "predicate");
        return c0.d.a.a.U0(c0.d.a.a.f0(new e0.b1.d<>(wayPointFeatures, true, kindFilter), new WayPointFeatureMapper(this)));
    }

    public WayPointModelConverter(@j0.d.a.f CoordinatesParser coordinatesParser2) {
        Intrinsics.checkNotNullParameter(coordinatesParser2, "coordinatesParser");
        this.coordinatesParser = coordinatesParser2;
    }
}
