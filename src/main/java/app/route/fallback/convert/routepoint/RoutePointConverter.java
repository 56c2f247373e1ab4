/*
 * Converts a legacy route point into a waypoint that keeps only the coordinates of its point.
 */
package app.route.fallback.convert.routepoint;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.route.model.Point;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

public final class RoutePointConverter {
    public final WayPointModel convert(RoutePointModel routePointModel) {
        Point point = routePointModel.getPoint();
        // A route point whose point is null throws a NullPointerException here, so no waypoint
        // without coordinates is built.
        Intrinsics.checkNotNull(point);
        return new WayPointModel(point.getCoordinates());
    }
}
