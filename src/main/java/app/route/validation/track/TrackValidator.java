package app.route.validation.track;

/**
 * If the track has a start point and an end point at the same coordinate, it is closed.
 */
public final class TrackValidator {}
