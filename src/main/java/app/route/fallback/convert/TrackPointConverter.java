package app.route.fallback.convert;

import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

public final class TrackPointConverter {
    /**
     * Keeps only the coordinates. The other waypoint fields keep their defaults (null), just as
     * RoutePointConverter passes it.
     */
    public final WayPointModel convert(TrackPoint trackPoint) {
        return new WayPointModel(trackPoint.getCoordinates());
    }
}
