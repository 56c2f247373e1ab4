/*
 * Keeps a stacking position for each registered style layer and restacks a layer next to its
 * neighbours when it is inserted. insertLayer records the position and sorts all recorded (id,
 * position) pairs ascending. It then finds the nearest recorded layer that is present in the style
 * on each side of the new position. Finally it removes the layer and re-adds it above the lower
 * neighbour, or below the upper one when no lower one exists. None of this happens unless the
 * style is fully loaded.
 */
package app.map.layer;

import com.mapbox.mapboxsdk.maps.Style;

import android.util.Log;

import app.util.Extensions;

import com.mapbox.mapboxsdk.style.layers.Layer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class LayerManager {

    /**
     * Both map fields refer to this one LinkedHashMap, so entries added under either name are seen
     * under the other.
     */
    public LayerManager(@NotNull Style style)
    {
        this.style = style;
        this.layerPositions = (Map)(new LinkedHashMap());
        this.layers = this.layerPositions;
    }

    public final void insertLayer(@NotNull String layerId, long position) {
        if (this.style.isFullyLoaded()) {
            // Stored before any early return, so the entry stays even when no move happens.
            // Putting an id again replaces its old position.
            this.layerPositions.put(layerId, position);
            // A null here ends the method before the style is changed, though the position stays
            // recorded.
            Layer layer = this.style.getLayer(layerId);

            // Snapshot of the registered layers as (layerId, position) pairs
            List entries;
            // The put above makes the map non-empty, so the list always includes at least this
            // layer, in the map's insertion order.
            if (this.layerPositions.size() != 0) {
                Iterator<Map.Entry<String, Long>> entryIterator = this.layerPositions.entrySet().iterator();
                if (entryIterator.hasNext()) {
                    Map.Entry<String, Long> entry = entryIterator.next();
                    if (!entryIterator.hasNext()) {
                        entries = Extensions.listOf(new Pair<>(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList<Pair<String, Long>> pairs = new ArrayList<>(this.layerPositions.size());
                        pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry<String, Long> nextEntry = entryIterator.next();
                            pairs.add(new Pair<>(nextEntry.getKey(), nextEntry.getValue()));
                        } while (entryIterator.hasNext());
                        entries = pairs;
                    }
                } else {
                    entries = EmptyList.INSTANCE;
                }
            } else {
                entries = EmptyList.INSTANCE;
            }

            // Ascending by position. The sort is stable, so equal positions keep insertion order;
            // for example a=10, b=30, c=20 sorts to a, c, b.
            List<Pair<String, Long>> sorted = CollectionsKt.sortedWith(entries, new LayerOrderComparator<Pair<String, Long>>());

            // Nearest registered layer present in the style with a lower position
            ListIterator<Pair<String, Long>> reverseIterator = sorted.listIterator(sorted.size());
            Pair<String, Long> lower = null;
            while (reverseIterator.hasPrevious()) {
                Pair<String, Long> candidate = reverseIterator.previous();
                // Comparisons are strict, so the inserted layer never counts as its own neighbour.
                // An id whose layer is absent from the style is passed over, so the neighbour
                // found may lie further away.
                if (position > ((Number) candidate.getSecond()).longValue() && this.style.getLayer(candidate.getFirst()) != null) {
                    lower = candidate;
                    break;
                }
            }

            // Nearest registered layer present in the style with a higher position
            Iterator<Pair<String, Long>> forwardIterator = sorted.iterator();
            Pair<String, Long> upper = null;
            while (forwardIterator.hasNext()) {
                Pair<String, Long> candidate = forwardIterator.next();
                // The same strict test from the bottom up picks the closest present layer with a
                // larger position.
                if (position < ((Number) candidate.getSecond()).longValue() && this.style.getLayer(candidate.getFirst()) != null) {
                    upper = candidate;
                    break;
                }
            }

            // When both neighbours exist, the lower one wins; with neither, there is nothing to
            // stack against and the method returns. Example: a=10, b=20, c=40 are all in the
            // style, and inserting x at 30 gives lower b and upper c, so x goes above b.
            Pair<String, Long> target;
            if (lower == null && upper != null) {
                target = upper;
            } else if (lower != null && upper == null) {
                target = lower;
            } else {
                if (lower == null || upper == null) {
                    return;
                }

                target = lower;
            }

            String targetId = target.getFirst();
            if (upper == null) {
                if (layer == null) {
                    return;
                }

                // The layer is taken out first so that adding it at the new spot does not clash
                // with its own existing id.
                this.style.removeLayer(layer);
                this.style.addLayerAbove(layer, targetId);
                Log.d(TAG, "Add layer " + layer.getId() + " above " + targetId + '!');
            } else {
                if (lower != null) {
                    if (layer == null) {
                        return;
                    }

                    this.style.removeLayer(layer);
                    this.style.addLayerAbove(layer, targetId);
                    Log.d(TAG, "Add layer " + layer.getId() + " above " + targetId + '!');
                } else {
                    // This is the only branch where upper is the target: with no lower neighbour,
                    // the layer is placed directly beneath it.
                    if (layer == null) {
                        return;
                    }

                    this.style.removeLayer(layer);
                    this.style.addLayerBelow(layer, targetId);
                    Log.d(TAG, "Add layer " + layer.getId() + " below " + targetId + '!');
                }
            }

        } else {
            // Nothing is recorded in this case, so the layer's position is only kept by a call
            // made after the style has loaded.
            Log.w(TAG, "Style is not fully loaded!");
        }
    }

    /** Same as insertLayer: records the layer's position and restacks it. */
    public final void registerLayer(@NotNull String layerId, long position) {
        insertLayer(layerId, position);
    }

    @NotNull
    public static final String TAG;
    public final Style style;
    public final Map<String, Long> layerPositions;
    /** The name MapManager.clear() reads layerPositions by. */
    public final Map<String, Long> layers;

    static {
        TAG = LayerManager.class.getSimpleName();
    }
}
