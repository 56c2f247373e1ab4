package app.home;

/**
 * Marker type of the extra, unused constructor argument of this package's NavigateToMapView,
 * NavigateToMiraTroDetail, NavigateToThingsToDoList and NavigateToLocationSearch actions (the
 * home screen's directions, like {@link HomeFragmentDirections}); callers pass null. It has no
 * instances.
 */
public final class HomeDirectionsMarker {

    private HomeDirectionsMarker() {
    }
}
