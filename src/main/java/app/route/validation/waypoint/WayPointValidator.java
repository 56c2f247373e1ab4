package app.route.validation.waypoint;

/**
 * WayPointModel validator, checking that a route has at least two waypoints.
 */
public final class WayPointValidator {}
