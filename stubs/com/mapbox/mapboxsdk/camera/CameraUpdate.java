// Stand-in for the Mapbox Maps SDK 9 CameraUpdate: computes the camera position a move leads to.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
