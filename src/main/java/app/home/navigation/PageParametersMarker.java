package app.home.navigation;

/**
 * Marker type of PageParameters2's last constructor argument (always passed as null); it only
 * keeps that constructor apart from any other with the same leading arguments.
 */
public final class PageParametersMarker {
    private PageParametersMarker() {
    }
}
