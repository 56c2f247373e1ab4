package pl.solnobex.maps;

import a0.f.b.m.d;
import a0.f.b.r.a0_2;
import com.mapbox.mapboxsdk.maps.Style;
import a0.f.b.r.l0.a;
import a0.f.b.r.m_2;
import a0.f.b.r.x;
import a0.f.b.t.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.map.control.MapManager;
import app.map.control.impl.MapManagerImpl;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;

import kotlin.Unit;
import kotlin.Metadata;
import e0.w0.u.l;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Objects;

import uk.os.getoutside.R;

import z.s.k;
import z.s.u;

/**
 * FrameLayout with MapManager and MapBox API included to control the map.
 *
 * MapContainer manages Lifecycle Events to manage MapBox as well.
 */
@Metadata
public final class MapContainer extends FrameLayout implements k {

    /**
     * Read once at construction from the platform's medium animation time.
     */
    public final int animationDuration;

    public l<? super MapManager, Unit> mapReadyCallback;

    @Nullable
    public String mapStyle;

    public String styleAttribute;
    public MapManagerImpl mapManager;

    /**
     * Runs on ON_START and forwards the start step to the MapView inside this layout.
     */
    @u(z.s.g.a.ON_START)
    private final void onStart() {
        MapView view = (MapView) findCachedView(R.id.mapView);
        // When view.q is false this throws before anything is registered, so no partial start is
        // left.
        if (!view.q) {
            throw new d();
        }
        // view.A makes the start work run once per start/stop pair; onStop clears it again.
        if (!view.A) {
            // Register the shared connectivity receiver on first use
            b connectivityReceiver = b.a(view.getContext());
            // The counter d is shared. Registration happens only on 0 to 1, and onStop unregisters
            // on 1 to 0, so increments and decrements must stay paired.
            if (connectivityReceiver.d == 0) {
                connectivityReceiver.c.registerReceiver(connectivityReceiver,
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
            connectivityReceiver.d++;
            FileSource.b(view.getContext()).activate();
            view.A = true;
        }
        x map = view.l;
        if (map != null) {
            a0.f.b.p.k component = map.j;
            component.s = true;
            component.d();
        }
        MapRenderer renderer = view.p;
        if (renderer != null) {
            renderer.onStart();
        }
    }

    @u(z.s.g.a.ON_RESUME)
    private final void onResume() {
        MapRenderer renderer = ((MapView) findCachedView(R.id.mapView)).p;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    @u(z.s.g.a.ON_PAUSE)
    private final void onPause() {
        MapRenderer renderer = ((MapView) findCachedView(R.id.mapView)).p;
        if (renderer != null) {
            renderer.onPause();
        }
    }

    @u(z.s.g.a.ON_STOP)
    private final void onStop() {
        MapView view = (MapView) findCachedView(R.id.mapView);
        // Any showing dialog is dismissed so it does not stay open while stopped.
        MapView.a dialogController = view.n;
        if (dialogController != null) {
            Objects.requireNonNull(dialogController.g);
            a0.f.b.r.f dialogHost = dialogController.f;
            AlertDialog dialog = dialogHost.i;
            if (dialog != null && dialog.isShowing()) {
                dialogHost.i.dismiss();
            }
        }
        if (view.l != null) {
            view.x.d();
            a0.f.b.p.k component = view.l.j;
            component.e();
            component.s = false;
        }
        MapRenderer renderer = view.p;
        if (renderer != null) {
            renderer.onStop();
        }
        if (view.A) {
            // Unregister the shared connectivity receiver when no longer used
            b connectivityReceiver = b.a(view.getContext());
            if (--connectivityReceiver.d == 0) {
                connectivityReceiver.c.unregisterReceiver(b.a);
            }
            FileSource.b(view.getContext()).deactivate();
            view.A = false;
        }
    }

    @u(z.s.g.a.ON_DESTROY)
    private final void onDestroy() {
        // The field is cleared before destroy, so getMapManager throws afterwards instead of
        // returning a destroyed manager.
        MapManagerImpl manager = mapManager;
        if (manager != null) {
            mapManager = null;
            manager.destroy();
        }

        // Tear down the map view and release its listeners
        MapView view = (MapView) findCachedView(R.id.mapView);
        view.r = true;
        m_2 changeReceiver = view.g;
        changeReceiver.a.clear();
        changeReceiver.b.clear();
        changeReceiver.c.clear();
        changeReceiver.d.clear();
        changeReceiver.e.clear();
        changeReceiver.f.clear();
        changeReceiver.g.clear();
        changeReceiver.h.clear();
        changeReceiver.i.clear();
        changeReceiver.j.clear();
        changeReceiver.k.clear();
        changeReceiver.l.clear();
        changeReceiver.m.clear();
        changeReceiver.n.clear();
        changeReceiver.o.clear();
        MapView.e mapCallback = view.h_3;
        mapCallback.a.clear();
        mapCallback.this$0.g.l.remove(mapCallback);
        mapCallback.this$0.g.h.remove(mapCallback);
        mapCallback.this$0.g.e.remove(mapCallback);
        mapCallback.this$0.g.b.remove(mapCallback);
        mapCallback.this$0.g.c.remove(mapCallback);
        mapCallback.this$0.g.f.remove(mapCallback);
        MapView.d renderCallback = view.i_2;
        renderCallback.this$0.g.h.remove(renderCallback);
        a overlay = view.s;
        if (overlay != null) {
            overlay.b();
        }
        x map = view.l;
        if (map != null) {
            Objects.requireNonNull(map.j);
            Style content = map.l;
            if (content != null) {
                content.e();
            }
            a0.f.b.r.g dispatcher = map.e;
            // A null token removes every pending callback and message on that handler.
            dispatcher.a.removeCallbacksAndMessages(null);
            dispatcher.d.clear();
            dispatcher.e.clear();
            dispatcher.f.clear();
            dispatcher.g.clear();
        }
        a0_2 nativeMap = view.k;
        // The native map is released once and the field set to null, so a second destroy skips it.
        if (nativeMap != null) {
            ((NativeMapView) nativeMap).k();
            view.k = null;
        }
        MapRenderer renderer = view.p;
        if (renderer != null) {
            renderer.onDestroy();
        }
        view.j.clear();
    }

    @NotNull
    public final MapManager getMapManager() {
        // Throws both before setup and after onDestroy has cleared the manager.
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

    @e0.w0.g
    public MapContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating map_container into this layout is what makes R.id.mapView available to
        // findCachedView.
        View.inflate(context, R.layout.map_container, this);
        TypedArray attributes =
                context.obtainStyledAttributes(
                        attrs, R.styleable.MapContainer, 0, 0);

        // Index 0 of the MapContainer styleable. The TypedArray must be recycled after reading and
        // not used again.
        styleAttribute =
                attributes.getString(0);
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

    public HashMap viewCache;

    /**
     * Caches findViewById results by id and never invalidates them. A missing view is stored as
     * null and looked up again on each call.
     */
    public View findCachedView(int id) {
        if (viewCache == null)
            viewCache = new HashMap<>();

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
