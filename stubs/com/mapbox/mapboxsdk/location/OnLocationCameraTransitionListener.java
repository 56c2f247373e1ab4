// Stand-in for the Mapbox Maps SDK 9 OnLocationCameraTransitionListener: told when a camera-mode change ends.
package com.mapbox.mapboxsdk.location;

public interface OnLocationCameraTransitionListener {
    void onLocationCameraTransitionFinished(int cameraMode);

    void onLocationCameraTransitionCanceled(int cameraMode);
}
