/*
 * Shows markers on a Mapbox map as symbols, with one SymbolManager per layer, and moves a marker
 * between a regular layer and a selected layer. addMarker creates the regular layer the first time
 * it is needed. addSymbol registers the style's icon image once and creates a symbol whose data
 * carries the marker id, recording it in markerSymbols. selectMarker removes the regular symbol at
 * once, draws a copy in the selected style on the selected layer, and queues both sides; flush
 * then deletes the queued copies and re-inserts the queued regular markers. Click and long-click
 * handlers shared by every layer map a tapped symbol back to its marker through findMarker.
 */
package app.map.control;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolLongClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import com.app.map.MarkerManager;
import app.map.layer.LayerManager;
import app.map.geometry.MapCoordinates;
import app.map.geometry.MarkerHandle;
import com.app.map.geometry.layer.LayerHandle;
import com.app.map.geometry.layer.LayerType;
import app.map.marker.BitmapMarkerIcon;
import app.map.marker.DrawableMarkerIcon;
import app.map.marker.Marker;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;
import app.map.marker.ViewMarkerIcon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.mapbox.mapboxsdk.plugins.annotation.Annotation;
import androidx.core.content.ContextCompat;
import com.mapbox.mapboxsdk.utils.BitmapUtils;

/**
 * a {@link MarkerManager} that adds {@link Marker} as {@link p} to the map
 *
 * markers are initially added to [regularHandle]. when a marker is selected, it is removed
 * from that layer and added to the layer of [selectedHandle] instead.
 *
 * implementation details:
 * when a [Marker] is added using [addMarker], a handle holding the marker's ID is returned. the ID
 * is also added to the symbol's data. when a symbol is clicked, the corresponding Marker
 * is retrieved by its ID using [findMarker].
 *
 * you can set a listener for clicks for any marker or the selected marker by using
 * [setRegularClickListener] and [setSelectedClickListener].
 *
 * each icon is added to the map once.
 */
public final class SymbolMarkerManager implements MarkerManager {
    public final MapView mapView;
    public final MapboxMap mapboxMap;
    public final Style mapStyle;
    public final LayerManager layerManager;
    /**
     * Layer managers keyed by the index that createLayer puts in each LayerHandle; the keys run
     * 0..n-1 because entries are only ever appended.
     */
    public final SparseArray<SymbolManager> symbolManagers;
    /**
     * Marker id to the marker and symbol currently drawn for it; a later addSymbol for the same id
     * replaces the entry, which is how a selected copy shadows the regular marker until flush.
     */
    public final LongSparseArray<MarkerWithSymbol> markerSymbols;
    /**
     * Selected-style copies made by selectMarker, whose symbols flush deletes from the selected
     * layer.
     */
    public final ArrayList<Marker> markersToRemove;
    /**
     * Markers currently drawn on the regular layer; selectMarker searches this list by id.
     */
    public final ArrayList<Marker> regularMarkers;
    /**
     * Regular markers taken off the map by selectMarker, which flush re-inserts on the regular
     * layer with their own style.
     */
    public final ArrayList<Marker> markersToAdd;
    /**
     * Styles whose icon image is already in mapStyle; contains compares with MarkerStyle.equals,
     * so equal styles share one image under their label.
     */
    public final List<MarkerStyle> addedIcons;
    public final OnSymbolClickListener regularClickHandler;
    public final OnSymbolLongClickListener selectedClickHandler;
    /** The names MapManager.clear() reads the handlers, symbols and icons by. */
    public final OnSymbolClickListener annotationClickListener;
    public final OnSymbolLongClickListener annotationLongClickListener;
    /**
     * Refers to the same array as markerSymbols, so both names see every change.
     */
    public final LongSparseArray<MarkerWithSymbol> markerHandles;
    /**
     * Refers to the same list as addedIcons.
     */
    public final List<MarkerStyle> markerStyles;

    /**
     * the handle for the regular (unselected) marker layer
     */
    @Nullable
    public LayerHandle regularHandle;

    /**
     * the handle for the "selected" layer
     */
    @Nullable
    public LayerHandle selectedHandle;

    /**
     * listener for clicks
     */
    @Nullable
    public Function1<? super Marker, Unit> regularClickListener;

    /**
     * listener for clicks
     */
    @Nullable
    public Function1<? super Marker, Unit> selectedClickListener;

    public SymbolMarkerManager(@NotNull MapView mapView, @NotNull MapboxMap mapboxMap, @NotNull Style mapStyle, @NotNull
    LayerManager layerManager) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.mapStyle = mapStyle;
        this.layerManager = layerManager;
        this.symbolManagers = new SparseArray<>();
        this.markerSymbols = new LongSparseArray<>();
        this.markersToRemove = new ArrayList<>();
        this.regularMarkers = new ArrayList<>();
        this.markersToAdd = new ArrayList<>();
        this.addedIcons = new ArrayList<>();
        // Attached to every layer; it reads regularClickListener at click time, so replacing the
        // listener needs no new handler.
        this.regularClickHandler = new OnSymbolClickListener() {
            @Override
            public boolean onAnnotationClick(Annotation annotation) {
                Symbol symbol = (Symbol) annotation;
                // findMarker resolves the id stored in the symbol's data; for a selected symbol
                // this yields the copy that carries selectedStyle.
                Marker marker = findMarker(SymbolMarkerManager.this, symbol);
                Function1<? super Marker, Unit> clickListener = regularClickListener;
                if (clickListener != null) {
                    clickListener.invoke(marker);
                }
                // Returning true reports the click as consumed, even when no listener is set.
                return true;
            }
        };
        // Registered as a long-click listener on every layer, so it fires for long presses on
        // regular and selected symbols alike.
        this.selectedClickHandler = new OnSymbolLongClickListener() {
            @Override
            public boolean onAnnotationLongClick(Annotation annotation) {
                Symbol symbol = (Symbol) annotation;
                Marker marker = findMarker(SymbolMarkerManager.this, symbol);
                Function1<? super Marker, Unit> clickListener = selectedClickListener;
                if (clickListener != null) {
                    clickListener.invoke(marker);
                }
                return true;
            }
        };
        this.annotationClickListener = this.regularClickHandler;
        this.annotationLongClickListener = this.selectedClickHandler;
        this.markerHandles = this.markerSymbols;
        this.markerStyles = this.addedIcons;
    }

    @Override
    public void selectMarker(@NotNull Marker marker, @NotNull MarkerStyle
            selectedStyle) {
        // Both layers are created at position 0 on first use; handles set earlier through
        // setRegularHandle or setSelectedHandle are kept.
        if (regularHandle == null) {
            regularHandle = createLayer(0);
        }
        if (selectedHandle == null) {
            selectedHandle = createLayer(0);
        }
        long markerId = marker.id;
        // The copy keeps the id, so findMarker and removeMarkers resolve the selected symbol to
        // the same marker id.
        Marker newMarker = new Marker(markerId, marker.coordinates, selectedStyle);
        SymbolManager regularSymbolManager = this.symbolManagers.get(regularHandle.index);
        SymbolManager selectedSymbolManager = this.symbolManagers.get(selectedHandle.index);
        Iterator<Marker> iterator = this.regularMarkers.iterator();

        // Only the first regular marker with this id is handled; if none matches, nothing is
        // queued for re-adding and flush will only delete the selected copy.
        while (iterator.hasNext()) {
            Marker markerToReadd = iterator.next();
            if (markerToReadd.id == markerId) {
                // removeSymbol looks the symbol up in markerSymbols, so it must run before
                // addSymbol below overwrites that entry with the copy's symbol.
                removeSymbol(regularSymbolManager, markerId);
                this.markersToAdd.add(markerToReadd);
                // Removing through the list rather than the iterator relies on the break below,
                // because calling next() after this change would throw
                // ConcurrentModificationException.
                this.regularMarkers.remove(markerToReadd);
                // Pushes the deletion to the map now, while the re-add waits for flush.
                regularSymbolManager.updateSource();
                break;
            }
        }

        addSymbol(newMarker, selectedSymbolManager);
        // The copy is queued so that flush can delete its symbol from the selected layer.
        this.markersToRemove.add(newMarker);
    }

    @NotNull
    public final LayerHandle createLayer(long position) {
        // Each layer gets its own SymbolManager with icon overlap allowed and both shared handlers
        // attached.
        SymbolManager manager = new SymbolManager(mapView, mapboxMap, mapStyle);
        Boolean allowOverlap = true;
        manager.setIconAllowOverlap(allowOverlap);

        manager.addClickListener(this.regularClickHandler);

        manager.addLongClickListener(this.selectedClickHandler);

        // The new index is the current count, e.g. 0 for the first layer and 1 for the second,
        // matching the key appended below.
        int newIndex = this.symbolManagers.size();
        layerManager.insertLayer(manager.getLayerId(), position);
        this.symbolManagers.append(newIndex, manager);
        return new LayerHandle(newIndex, LayerType.SYMBOL);
    }

    @Override
    @NotNull
    public MarkerHandle addMarker(@NotNull Marker marker) {
        if (regularHandle == null) {
            regularHandle = createLayer(0);
        }
        return insertMarker(marker, regularHandle);
    }

    public final MarkerHandle insertMarker(Marker marker, LayerHandle
            regularHandle) {
        // Handles of other layer types are rejected before any lookup.
        if (regularHandle.type != LayerType.SYMBOL) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        SymbolManager symbolManager = this.symbolManagers.get(regularHandle.index);

        // A handle index with no manager in symbolManagers fails here, before anything is drawn or
        // recorded.
        if (symbolManager == null) {
            throw new IllegalArgumentException("attempt to add marker " + marker +
                    " to non-existent layer " + regularHandle);
        }

        addSymbol(marker, symbolManager);
        this.regularMarkers.add(marker);
        // The handle pairs the layer index with the marker id; removeMarkers uses both.
        return new MarkerHandle(regularHandle.index, marker.id);
    }

    public final void addSymbol(Marker marker, SymbolManager symbolManager) {
        // Symbols refer to the image only by the style's label through withIconImage, so the image
        // is registered under that label before the symbol is created.
        if (!this.addedIcons.contains(marker.style)) {
            MarkerIcon icon = marker.style.getIcon();
            if (icon instanceof DrawableMarkerIcon) {
                Context context = mapView.getContext();
                int drawableRes = ((DrawableMarkerIcon) icon).drawableRes;
                Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
                // A resource that yields no drawable adds no image, yet the style is still
                // recorded below, so it is not tried again.
                if (drawable != null) {
                    Style style = this.mapStyle;
                    String label = marker.style.getLabel();
                    Bitmap bitmap = BitmapUtils.getBitmapFromDrawable(drawable);
                    if (bitmap == null) {
                        throw new IllegalArgumentException("Provided drawable couldn't be "
                                + "converted to a Bitmap.");
                    }
                    style.addImage(label, bitmap, false);
                }
            } else if (icon instanceof BitmapMarkerIcon) {
                Style style = this.mapStyle;
                String label = marker.style.getLabel();
                style.addImage(label, null, false);
            } else if (icon instanceof ViewMarkerIcon) {
                // measures, lays out and draws the view into a bitmap
                View view = null;
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(measureSpec, measureSpec);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0);
                view.draw(new Canvas(bitmap));
                this.mapStyle.addImage(marker.style.getLabel(), bitmap, false);
            }

            // Recorded after whichever branch ran, so later markers with an equal style skip image
            // registration.
            this.addedIcons.add(marker.style);
        }

        // The marker id goes into the symbol's data under "id"; findMarker reads it back to map a
        // clicked symbol to its marker.
        JsonObject data = new JsonObject();
        data.addProperty("id", marker.id);
        MapCoordinates coordinates = marker.coordinates;
        LatLng latLng = new LatLng(coordinates.latitude, coordinates.longitude);
        SymbolOptions options = new SymbolOptions();
        options.withLatLng(latLng);
        options.withIconImage(marker.style.getLabel());
        options.withIconOpacity(marker.style.getOpacity());
        options.withDraggable(false);
        options.withData(data);
        Symbol symbol = symbolManager.create(options);
        MarkerWithSymbol markerWithSymbol = new MarkerWithSymbol(marker, symbol);
        // put replaces any previous entry for this id, so the map holds the most recently drawn
        // symbol for it.
        this.markerSymbols.put(marker.id, markerWithSymbol);
    }

    @Override
    public void removeMarkers(@NotNull List<MarkerHandle> list) {
        // Handles whose layer index has no manager are skipped without error.
        for (MarkerHandle markerHandle : list) {
            int layerId = markerHandle.layerId;
            long markerId = markerHandle.markerId;
            SymbolManager source = this.symbolManagers.get(layerId);
            if (source != null) {
                // A marker selected since the last flush is drawn as its copy on the selected layer.
                boolean pending = removeById(this.markersToRemove, markerId);
                // Dropping the marker from markersToAdd stops flush from re-inserting a marker
                // that has been removed.
                removeById(this.markersToAdd, markerId);
                // markerSymbols now points at the copy's symbol, so the deletion must go to the
                // selected layer's manager.
                if (pending && selectedHandle != null) {
                    source = this.symbolManagers.get(selectedHandle.index);
                }
                removeById(this.regularMarkers, markerId);
                // removeSymbol needs the markerSymbols entry, so the entry is dropped only
                // afterwards; an id with no entry makes removeSymbol throw NullPointerException.
                this.removeSymbol(source, markerId);
                this.markerSymbols.remove(markerId);
            }
        }

    }

    /**
     * Deletes the symbol recorded for markerId from the given manager and its annotation array;
     * the markerSymbols entry is left for callers to remove.
     */
    public final void removeSymbol(SymbolManager symbolManager, long markerId) {
        androidx.collection.LongSparseArray<Symbol> symbols = symbolManager.getAnnotations();
        Symbol symbol = this.markerSymbols.get(markerId).symbol;
        symbolManager.delete(symbol);
        symbols.remove(symbol.getId());
    }

    /**
     * Removes every marker with the id, not only the first, and returns whether any was found; for
     * example, two entries with id 7 are both dropped and true is returned.
     */
    private static boolean removeById(List<Marker> markers, long markerId) {
        boolean removed = false;
        Iterator<Marker> iterator = markers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == markerId) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * carries out added/removals of the temporary markers for selection
     */
    @Override
    public void flush() {
        // Does nothing until both handles exist, so queued changes wait until selectMarker or the
        // handle setters provide both.
        if (selectedHandle != null && regularHandle != null) {
            SymbolManager selectedSymbolManager = this.symbolManagers.get(selectedHandle.index);
            SymbolManager regularSymbolManager = this.symbolManagers.get(regularHandle.index);

            // Deletions run first because removeSymbol finds each symbol through markerSymbols,
            // which still points at the selected copies; re-inserting first would replace those
            // entries and delete the regular symbols instead.
            for (Marker marker : this.markersToRemove) {
                removeSymbol(selectedSymbolManager, marker.id);
            }

            for (Marker marker : this.markersToAdd) {

                // insertMarker draws the marker with its original style and puts it back into
                // regularMarkers and markerSymbols.
                insertMarker(marker, regularHandle);
            }

            // Both sources are refreshed once, after all changes, and the queues are cleared only
            // after that.
            regularSymbolManager.updateSource();
            selectedSymbolManager.updateSource();
            this.markersToAdd.clear();
            this.markersToRemove.clear();
        }

    }

    /**
     * sets the listener called when a marker is clicked
     */
    @Override
    public void setRegularClickListener(@Nullable Function1<? super Marker, Unit> clickListener) {
        // The handler reads this field on each click, so the new listener takes effect without the
        // re-registration below.
        regularClickListener = clickListener;

        for (int index = 0, size = this.symbolManagers.size(); index < size; ++index) {
            this.symbolManagers.keyAt(index);
            SymbolManager symbolManager = this.symbolManagers.valueAt(index);
            // Removing before adding leaves one registration of the shared handler per manager.
            symbolManager.removeClickListener(this.regularClickHandler);

            symbolManager.addClickListener(this.regularClickHandler);
        }

    }

    /**
     * sets the listener called when a marker is clicked
     */
    public void setSelectedClickListener(@Nullable Function1<? super Marker, Unit> clickListener) {

        // Unlike setRegularClickListener, this assigns the field after re-registering; the handler
        // reads it only when a long click happens.
        for (int i = 0, size = this.symbolManagers.size(); i < size; ++i) {
            this.symbolManagers.keyAt(i);
            SymbolManager symbolManager = this.symbolManagers.valueAt(i);
            symbolManager.removeLongClickListener(this.selectedClickHandler);

            symbolManager.addLongClickListener(this.selectedClickHandler);
        }

        selectedClickListener = clickListener;
    }

    /**
     * Used by both handlers; the symbol's data must hold a numeric "id" that has an entry in
     * markerSymbols, otherwise a null is dereferenced and NullPointerException is thrown.
     */
    public static final Marker findMarker(SymbolMarkerManager manager, Symbol symbol) {
        JsonElement data = symbol.getData();
        JsonObject json = data.getAsJsonObject();
        JsonElement idElement = json.get("id");
        long markerId = idElement.getAsLong();
        return manager.markerSymbols.get(markerId).marker;
    }

    @Override
    public void setRegularHandle(@Nullable LayerHandle handle) {
        // Replacing a handle does not move markers already drawn; later addMarker, selectMarker
        // and flush use the new index, which must have a manager in symbolManagers.
        this.regularHandle = handle;
    }

    @Override
    public void setSelectedHandle(@Nullable LayerHandle handle) {
        this.selectedHandle = handle;
    }

    /**
     * Pair stored in markerSymbols that links a marker to the symbol currently drawn for it.
     */
    public static final class MarkerWithSymbol {
        @NotNull
        public final Marker marker;
        @NotNull
        public final Symbol symbol;

        public MarkerWithSymbol(@NotNull Marker marker, @NotNull Symbol symbol) {
            this.marker = marker;
            this.symbol = symbol;
        }

        @Override
        @NotNull
        public String toString() {
            return "MarkerWithSymbol(marker=" + this.marker + ", symbol=" + this.symbol + ")";
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as marker hash * 31 + symbol hash, consistent with
            // equals comparing both fields.
            return (this.marker != null ? this.marker.hashCode() : 0) * 31 + (this.symbol != null ? this.symbol.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object that) {
            if (this != that) {
                if (that instanceof MarkerWithSymbol) {
                    MarkerWithSymbol other = (MarkerWithSymbol) that;
                    if (Objects.equals(this.marker, other.marker) && Objects.equals(this.symbol, other.symbol)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
