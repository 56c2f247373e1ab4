package app.export.route;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.geojson.feature.Feature;

/**
 * Interface for converters that take an item T and return a list of features.
 */
public interface ItemWriter<T> {
	/**
	 * One item may produce several features, or none.
	 */
	@NotNull
	List<Feature> convert(T item);
}
