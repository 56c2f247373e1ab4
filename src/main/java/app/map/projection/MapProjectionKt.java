package app.map.projection;

import a0.f.b.r.e0_2;
import a0.f.b.r.x;

import android.graphics.PointF;

import app.map.geometry.Bounds2;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class MapProjectionKt {
    /**
     * Takes the values C() returns for the view's center and four corners, then builds bounds
     * whose east edge can pass 180 when the view wraps past the antimeridian.
     */
    @NotNull
    public static final Bounds2 getVisibleBounds(@NotNull x $this$visibleBounds) {
        Intrinsics.checkParameterIsNotNull($this$visibleBounds, "$this$getVisibleBounds");
        e0_2 projection = $this$visibleBounds.c;
        Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
        float width = projection.b.getWidth();
        float height = projection.b.getHeight();
        // This is the middle of the view in pixels. A 1080 x 1920 view gives (540, 960).
        PointF centerPoint = new PointF((width - 0.0f) / 2.0f + 0.0f, (height - 0.0f) / 2.0f + 0.0f);
        LatLng centerLatLng = ((NativeMapView) projection.a).C(centerPoint);
        PointF topLeftPoint = new PointF(0.0f, 0.0f);
        LatLng topLeft = ((NativeMapView) projection.a).C(topLeftPoint);
        PointF topRightPoint = new PointF(width, 0.0f);
        LatLng topRight = ((NativeMapView) projection.a).C(topRightPoint);
        PointF bottomRightPoint = new PointF(width, height);
        LatLng bottomRight = ((NativeMapView) projection.a).C(bottomRightPoint);
        PointF bottomLeftPoint = new PointF(0.0f, height);
        LatLng bottomLeft = ((NativeMapView) projection.a).C(bottomLeftPoint);
        // Corner order matters only on ties, because the strict > checks below keep the first
        // corner that reaches a maximum.
        List<LatLng> points = new ArrayList<>();
        points.add(topRight);
        points.add(bottomRight);
        points.add(bottomLeft);
        points.add(topLeft);
        double horBalanceNeg = 0.0d;
        double horBalancePos = 0.0d;
        // Both start at the opposite pole, so the first corner always replaces them.
        double latMax = -90.0d;
        double latMin = 90.0d;
        double horPos = 0.0d;
        double horNeg = 0.0d;
        for (LatLng point : points) {
            double lonCenterRad = e0_2.a(centerLatLng.c());
            double lonPointRad = e0_2.a(point.c());
            double lateCenterRad = e0_2.a(centerLatLng.b());
            double latPointRad = e0_2.a(point.b());
            double dlon = lonPointRad - lonCenterRad;
            double y = Math.sin(dlon) * Math.cos(latPointRad);
            double cos = Math.cos(lateCenterRad);
            double sinLatPointCos = Math.sin(latPointRad) * cos;
            double sin = Math.sin(lateCenterRad);
            double cosLatPointSin = Math.cos(latPointRad) * sin;
            // initial bearing from the center to the corner, in degrees
            double degree = Math.atan2(y, sinLatPointCos - Math.cos(dlon) * cosLatPointSin) % 6.283185307179586d
                    * 180.0d / 3.141592653589793d;
            // A non-negative bearing puts the corner on the east side, and degree is reused as the
            // eastward span in c() units. For center 170 and corner -170, |diff| is 340; the
            // corner is not greater than the center, so the span is 360 - 340 = 20.
            if (degree >= 0.0d) {
                degree = Math.abs(point.c() - centerLatLng.c());
                if (!(point.c() > centerLatLng.c())) {
                    degree = 360.0d - degree;
                }
                if (degree > horBalancePos) {
                    horPos = point.c();
                    horBalancePos = degree;
                }
            } else {
                // This is the mirror case for corners west of the center. It tracks the widest
                // westward span in horNeg.
                degree = Math.abs(centerLatLng.c() - point.c());
                if (!(centerLatLng.c() > point.c())) {
                    degree = 360.0d - degree;
                }
                if (degree > horBalanceNeg) {
                    horNeg = point.c();
                    horBalanceNeg = degree;
                }
            }
            // Latitude bounds come straight from the corner b() values and need no wrap handling.
            if (latMax < point.b()) {
                latMax = point.b();
            }
            if (latMin > point.b()) {
                latMin = point.b();
            }
        }
        LatLngBounds latLngBounds;
        // An east edge below the west edge marks the wrap case. Adding 360 turns horPos -170 into
        // 190, so the east edge stays numerically above horNeg.
        if (horPos < horNeg) {
            // the visible region crosses the antimeridian
            double fixedMax = horPos + 360.0d;
            latLngBounds = new a0.f.b.n.a(topLeft, topRight, bottomLeft, bottomRight,
                    LatLngBounds.a(latMax, fixedMax, latMin, horNeg)).j;
        } else {
            latLngBounds = new a0.f.b.n.a(topLeft, topRight, bottomLeft, bottomRight,
                    LatLngBounds.a(latMax, horPos, latMin, horNeg)).j;
        }
        Intrinsics.checkExpressionValueIsNotNull(latLngBounds, "projection.visibleRegion.latLngBounds");
        Intrinsics.checkParameterIsNotNull(latLngBounds, "$this$toBounds");
        return new Bounds2(latLngBounds.c(), latLngBounds.d(), latLngBounds.e(), latLngBounds.f());
    }
}
