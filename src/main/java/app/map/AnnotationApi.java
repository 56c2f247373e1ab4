package app.map;

import app.map.line.Line;

import com.app.map.geometry.layer.LayerHandle;
import com.app.map.geometry.layer.LayerType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Layers of annotations on the map: a layer is created for a kind of annotation at a stacking
 * position, and one symbol layer each holds the regular and the selected markers.
 */
public interface AnnotationApi {
    @NotNull
    LayerHandle addAnnotation(long id, @NotNull LayerType type);

    /** The layer regular markers go to. */
    void setSelectedAnnotation(@Nullable LayerHandle value);

    /** The layer a selected marker is moved to. */
    void setHoveredAnnotation(@Nullable LayerHandle value);

    void addLine(@NotNull Line line);
}
