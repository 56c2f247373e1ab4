// Stand-in for the Mapbox gestures library's MoveGestureDetector: the focal point and last step of a
// drag, filled in by the stand-in MapView while the user pans the map.
package com.mapbox.android.gestures;

import android.content.Context;
import android.graphics.PointF;

public class MoveGestureDetector {
    private final Context context;
    private final PointF focalPoint = new PointF();
    private float lastDistanceX;
    private float lastDistanceY;

    public MoveGestureDetector(Context context) {
        this.context = context;
    }

    public void update(float focalX, float focalY, float distanceX, float distanceY) {
        focalPoint.set(focalX, focalY);
        lastDistanceX = distanceX;
        lastDistanceY = distanceY;
    }

    public PointF getFocalPoint() {
        return focalPoint;
    }

    public float getLastDistanceX() {
        return lastDistanceX;
    }

    public float getLastDistanceY() {
        return lastDistanceY;
    }

    public Context getContext() {
        return context;
    }
}
