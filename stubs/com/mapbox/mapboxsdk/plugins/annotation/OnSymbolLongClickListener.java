// Stand-in for the Mapbox annotation plugin's OnSymbolLongClickListener: told which symbol was long-pressed.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolLongClickListener {
    boolean onAnnotationLongClick(Annotation annotation);
}
