// Stand-in for the Mapbox Maps SDK 9 LocationComponentActivationOptions: what the location component
// is activated with (context, style, engine, request, look).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    final Context context;
    final Style style;
    final LocationEngine locationEngine;
    final LocationEngineRequest locationEngineRequest;
    final LocationComponentOptions locationComponentOptions;
    final boolean useDefaultLocationEngine;

    private LocationComponentActivationOptions(Builder b) {
        context = b.context;
        style = b.style;
        locationEngine = b.locationEngine;
        locationEngineRequest = b.locationEngineRequest;
        locationComponentOptions = b.locationComponentOptions;
        useDefaultLocationEngine = b.useDefaultLocationEngine;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public static final class Builder {
        private final Context context;
        private final Style style;
        private LocationEngine locationEngine;
        private LocationEngineRequest locationEngineRequest;
        private LocationComponentOptions locationComponentOptions;
        private boolean useDefaultLocationEngine = true;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationEngine(LocationEngine engine) { locationEngine = engine; return this; }
        public Builder locationEngineRequest(LocationEngineRequest request) { locationEngineRequest = request; return this; }
        public Builder locationComponentOptions(LocationComponentOptions options) { locationComponentOptions = options; return this; }
        public Builder useDefaultLocationEngine(boolean use) { useDefaultLocationEngine = use; return this; }

        public LocationComponentActivationOptions build() {
            // A null style throws IllegalArgumentException here, while the Mapbox SDK throws
            // NullPointerException for it. This stub also skips the SDK's null check on the
            // context, so a null context gets through build.
            if (style == null || !style.isFullyLoaded()) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded.");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
