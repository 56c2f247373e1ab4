package app.geojson.converters;

import e0.b1.f;
import e0.o0.e;
import e0.w0.v.j;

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
        j.e(list, "features");
        f wayPointFeatures = e.d(list);
        FeatureKind kind = FeatureKind.WAYPOINT;
        j.e(wayPointFeatures, "$this$filterKind");
        j.e(kind, "kind");
        FeatureKindFilter kindFilter = new FeatureKindFilter(kind);
        j.e(wayPointFeatures, "$this$filter");
        j.e(kindFilter, "predicate");
        return c0.d.a.a.U0(c0.d.a.a.f0(new e0.b1.d<>(wayPointFeatures, true, kindFilter), new WayPointFeatureMapper(this)));
    }

    public WayPointModelConverter(@j0.d.a.f CoordinatesParser coordinatesParser2) {
        j.e(coordinatesParser2, "coordinatesParser");
        this.coordinatesParser = coordinatesParser2;
    }
}
