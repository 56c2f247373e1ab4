// Stand-in for the Mapbox annotation plugin's OnSymbolClickListener: told which symbol was tapped.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolClickListener {
    boolean onAnnotationClick(Annotation annotation);
}
