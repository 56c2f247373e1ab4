/*
 * A generic parser that builds a value of type T from a list of GeoJSON features.
 */
package app.route.parse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.geojson.feature.Feature;

public interface FeatureParser<T> {
    T parse(@NotNull List<Feature> list);
}
