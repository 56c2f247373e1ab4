// Stand-in for the Mapbox Maps SDK 9 OnMapReadyCallback: called by the stand-in MapView once its map exists.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
