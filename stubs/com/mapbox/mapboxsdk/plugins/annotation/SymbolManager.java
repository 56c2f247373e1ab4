// Stand-in for the Mapbox annotation plugin's SymbolManager: symbols kept in memory in a symbol layer
// and GeoJSON source of the style. A tap or long press on the map is matched against the symbols by
// screen distance (the icon's bitmap size from the style, or 24 dp without one) and reported to the
// click listeners, which then consume it.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SymbolManager extends AnnotationManager<SymbolLayer, Symbol> {
    private static int count;

    private final List<OnSymbolClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnSymbolLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private final MapboxMap.OnMapClickListener clickResolver = this::onMapClick;
    private final MapboxMap.OnMapLongClickListener longClickResolver = this::onMapLongClick;
    private Boolean iconAllowOverlap;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null);
    }

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId) {
        super(mapView, mapboxMap, style, "symbol", count++, belowLayerId);
        mapboxMap.addOnMapClickListener(clickResolver);
        mapboxMap.addOnMapLongClickListener(longClickResolver);
    }

    @Override
    protected SymbolLayer createLayer(String layerId, String sourceId) {
        return new SymbolLayer(layerId, sourceId);
    }

    public Symbol create(SymbolOptions options) {
        return add(options.build(currentId));
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
        layer.setProperties(new PropertyValue<>("icon-allow-overlap", value));
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(OnSymbolClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void removeLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.remove(listener);
    }

    private boolean onMapClick(LatLng point) {
        Symbol hit = symbolAt(point);
        if (hit == null || clickListeners.isEmpty()) return false;
        for (OnSymbolClickListener listener : clickListeners) listener.onAnnotationClick(hit);
        return true;
    }

    private boolean onMapLongClick(LatLng point) {
        Symbol hit = symbolAt(point);
        if (hit == null || longClickListeners.isEmpty()) return false;
        for (OnSymbolLongClickListener listener : longClickListeners) listener.onAnnotationLongClick(hit);
        return true;
    }

    /** The symbol whose icon covers the point, nearest its centre first. */
    private Symbol symbolAt(LatLng point) {
        // The SDK's plugin asks the renderer which features of its layer lie under the tap. This
        // stub instead tests a box the size of the icon, centred on the symbol's point, so the
        // icon's anchor, offset and rotation, and any text, never affect a hit.
        PointF tap = mapboxMap.getProjection().toScreenLocation(point);
        float density = mapView.getResources().getDisplayMetrics().density;
        Symbol best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < annotations.size(); i++) {
            Symbol symbol = annotations.valueAt(i);
            PointF at = mapboxMap.getProjection().toScreenLocation(symbol.getLatLng());
            Bitmap icon = symbol.getIconImage() == null ? null : style.getImage(symbol.getIconImage());
            float scale = symbol.getIconSize() == null ? 1f : symbol.getIconSize();
            float halfW = (icon != null ? icon.getWidth() : 24 * density) * scale / 2f;
            float halfH = (icon != null ? icon.getHeight() : 24 * density) * scale / 2f;
            float dx = Math.abs(tap.x - at.x), dy = Math.abs(tap.y - at.y);
            if (dx <= halfW && dy <= halfH) {
                double distance = Math.hypot(dx, dy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = symbol;
                }
            }
        }
        return best;
    }

    @Override
    public void onDestroy() {
        mapboxMap.removeOnMapClickListener(clickResolver);
        mapboxMap.removeOnMapLongClickListener(longClickResolver);
        clickListeners.clear();
        longClickListeners.clear();
        super.onDestroy();
    }
}
