/*
 * Stand-in for com.github.chrisbanes:PhotoView (the library is not served by the package registry),
 * with only the members the app calls: an AppCompatImageView that reports taps on its image to an
 * OnPhotoTapListener, with the tap's position as a fraction of the image. It does not zoom or pan.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener onPhotoTapListener;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return dispatchPhotoTap(e.getX(), e.getY());
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onPhotoTapListener != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Maps the view point into the drawable and reports it when it falls on the image. */
    private boolean dispatchPhotoTap(float viewX, float viewY) {
        OnPhotoTapListener listener = onPhotoTapListener;
        Drawable drawable = getDrawable();
        if (listener == null || drawable == null) {
            return false;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!getImageMatrix().invert(inverse)) {
            return false;
        }
        float[] point = new float[]{viewX - getPaddingLeft(), viewY - getPaddingTop()};
        inverse.mapPoints(point);
        float x = point[0] / width;
        float y = point[1] / height;
        if (x < 0f || x > 1f || y < 0f || y > 1f) {
            return false;
        }
        listener.onPhotoTap(this, x, y);
        return true;
    }
}
