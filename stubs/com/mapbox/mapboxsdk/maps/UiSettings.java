// Stand-in for the Mapbox Maps SDK 9 UiSettings: the map's widget and gesture switches, kept in memory;
// the stand-in MapView reads the scroll/zoom switches when it handles touches.
package com.mapbox.mapboxsdk.maps;

/**
 * Each setter only stores its flag, while the real UiSettings also shows or hides the compass,
 * logo and attribution views on the map.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean logoEnabled = true;
    private boolean attributionEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setLogoEnabled(boolean enabled) { logoEnabled = enabled; }
    public boolean isLogoEnabled() { return logoEnabled; }
    public void setAttributionEnabled(boolean enabled) { attributionEnabled = enabled; }
    public boolean isAttributionEnabled() { return attributionEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        scrollGesturesEnabled = enabled;
    }
}
