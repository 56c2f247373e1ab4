// Stand-in for the Mapbox Maps SDK 9 LocationComponentOptions: how the location puck looks; kept as
// values only, since the stand-in draws nothing.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    private final int foregroundDrawable;
    private final int backgroundDrawable;
    private final int bearingDrawable;
    private final Integer bearingTintColor;
    private final Integer foregroundTintColor;
    private final Integer backgroundTintColor;
    private final float trackingAnimationDurationMultiplier;
    private final float accuracyAlpha;
    private final boolean accuracyAnimationEnabled;
    private final boolean compassAnimationEnabled;
    private final String layerBelow;

    private LocationComponentOptions(Builder b) {
        foregroundDrawable = b.foregroundDrawable;
        backgroundDrawable = b.backgroundDrawable;
        bearingDrawable = b.bearingDrawable;
        bearingTintColor = b.bearingTintColor;
        foregroundTintColor = b.foregroundTintColor;
        backgroundTintColor = b.backgroundTintColor;
        trackingAnimationDurationMultiplier = b.trackingAnimationDurationMultiplier;
        accuracyAlpha = b.accuracyAlpha;
        accuracyAnimationEnabled = b.accuracyAnimationEnabled;
        compassAnimationEnabled = b.compassAnimationEnabled;
        layerBelow = b.layerBelow;
    }

    public static Builder builder(Context context) {
        // The context is unused, and the builder starts from the fixed values below, with no
        // drawables and no tints; the real builder starts from the library's default style, read
        // through the context.
        return new Builder();
    }

    public int foregroundDrawable() { return foregroundDrawable; }
    public int backgroundDrawable() { return backgroundDrawable; }
    public int bearingDrawable() { return bearingDrawable; }
    public Integer bearingTintColor() { return bearingTintColor; }
    public Integer foregroundTintColor() { return foregroundTintColor; }
    public Integer backgroundTintColor() { return backgroundTintColor; }
    public float trackingAnimationDurationMultiplier() { return trackingAnimationDurationMultiplier; }
    public float accuracyAlpha() { return accuracyAlpha; }
    public boolean accuracyAnimationEnabled() { return accuracyAnimationEnabled; }
    public boolean compassAnimationEnabled() { return compassAnimationEnabled; }
    public String layerBelow() { return layerBelow; }

    public static final class Builder {
        private int foregroundDrawable;
        private int backgroundDrawable;
        private int bearingDrawable;
        private Integer bearingTintColor;
        private Integer foregroundTintColor;
        private Integer backgroundTintColor;
        private float trackingAnimationDurationMultiplier = 1.1f;
        private float accuracyAlpha = 0.15f;
        private boolean accuracyAnimationEnabled = true;
        private boolean compassAnimationEnabled = true;
        private String layerBelow;

        public Builder foregroundDrawable(int res) { foregroundDrawable = res; return this; }
        public Builder backgroundDrawable(int res) { backgroundDrawable = res; return this; }
        public Builder bearingDrawable(int res) { bearingDrawable = res; return this; }
        public Builder bearingTintColor(Integer color) { bearingTintColor = color; return this; }
        public Builder foregroundTintColor(Integer color) { foregroundTintColor = color; return this; }
        public Builder backgroundTintColor(Integer color) { backgroundTintColor = color; return this; }
        public Builder trackingAnimationDurationMultiplier(float m) { trackingAnimationDurationMultiplier = m; return this; }
        public Builder accuracyAlpha(float alpha) { accuracyAlpha = alpha; return this; }
        public Builder accuracyAnimationEnabled(Boolean enabled) { accuracyAnimationEnabled = enabled; return this; }
        public Builder compassAnimationEnabled(Boolean enabled) { compassAnimationEnabled = enabled; return this; }
        public Builder layerBelow(String layerId) { layerBelow = layerId; return this; }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
