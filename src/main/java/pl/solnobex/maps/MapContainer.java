/*
 * A FrameLayout that inflates the map layout, reads its styled attribute and keeps a MapManager
 * next to a MapView child. Registered as a lifecycle observer, it passes start, resume, pause,
 * stop and destroy events on to the MapView, which it looks up through a lazily built cache of
 * views keyed by id. On destroy it first clears and destroys the MapManager, then destroys the
 * MapView. getMapManager fails fast when no manager has been assigned.
 */
package pl.solnobex.maps;

import com.mapbox.mapboxsdk.maps.Style;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.map.control.MapManager;

import com.mapbox.mapboxsdk.maps.MapView;

import kotlin.Unit;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Objects;

import uk.os.getoutside.R;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.jvm.JvmOverloads;
import androidx.lifecycle.Lifecycle;

/**
 * FrameLayout with MapManager and MapBox API included to control the map.
 *
 * MapContainer manages Lifecycle Events to manage MapBox as well.
 */
@Metadata
public final class MapContainer extends FrameLayout implements LifecycleObserver {

    /**
     * Set once in the constructor from the platform's medium animation duration.
     */
    public final int animationDuration;

    public Function1<? super MapManager, Unit> mapReadyCallback;

    /** Told the map manager once the map and its style are ready (set by map screens). */
    public Function1<? super pl.solnobex.maps.MapManager, Unit> onMapReady;

    /**
     * Only read and written through getMapStyle and setMapStyle; nothing shown applies it to the
     * map.
     */
    @Nullable
    public String mapStyle;

    /**
     * Holds the first attribute of the MapContainer styleable, or null when the layout does not
     * set it.
     */
    public String styleAttribute;
    /**
     * Null until it is assigned, and set back to null on destroy.
     */
    public MapManager mapManager;

    /**
     * The annotated methods run only after this view has been added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart() {
        MapView view = (MapView) findCachedView(R.id.mapView);
        view.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        ((MapView) findCachedView(R.id.mapView)).onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onPause() {
        ((MapView) findCachedView(R.id.mapView)).onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onStop() {
        MapView view = (MapView) findCachedView(R.id.mapView);
        view.onStop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // The field is cleared before destroy is called, so a later getMapManager throws instead
        // of returning a destroyed manager; a second destroy event skips this block.
        MapManager manager = mapManager;
        if (manager != null) {
            mapManager = null;
            manager.destroy();
        }

        // Tear down the map view and release its listeners
        MapView view = (MapView) findCachedView(R.id.mapView);
        // Destroying the MapView comes after the manager, and it must be the child inflated by the
        // constructor.
        view.onDestroy();
    }

    @NotNull
    public final MapManager getMapManager() {
        // Throws IllegalArgumentException rather than returning null, so callers need no null
        // check once a manager has been assigned.
        if (mapManager == null) {
            throw new IllegalArgumentException(
                    "Map Manager is null!\n" +
                            "Make sure you called\n" +
                            "MapContainer.attachToLifecycle(lifecycle)\n" +
                            "and\n" +
                            "MapContainer.onCreate(Bundle, onMapReady)\n" +
                            "first");
        } else {
            return mapManager;
        }
    }

    @JvmOverloads
    public MapContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout is inflated into this view, so the mapView child exists before any lifecycle
        // event reaches it.
        View.inflate(context, R.layout.map_container, this);
        TypedArray attributes =
                context.obtainStyledAttributes(
                        attrs, R.styleable.MapContainer, 0, 0);

        styleAttribute =
                attributes.getString(0);
        // The TypedArray has to be recycled after its value is read, which is why the string is
        // copied into the field first.
        attributes.recycle();

        animationDuration =
                getResources().getInteger(
                        android.R.integer.config_mediumAnimTime);
    }

    @Nullable
    public final String getMapStyle() {
        return mapStyle;
    }

    public final void setMapStyle(@Nullable String mapStyle) {
        this.mapStyle = mapStyle;
    }

    /**
     * A raw map from boxed view id to View, created on first use by findCachedView.
     */
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null)
            viewCache = new HashMap<>();

        // On a cache miss findViewById is used; a null result is stored too, but since get then
        // returns null, the lookup is retried on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
