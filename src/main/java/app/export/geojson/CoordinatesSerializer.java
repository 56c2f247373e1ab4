/*
 * Turns one coordinate pair into a two-element JSON array, used through a single shared instance.
 */
package app.export.geojson;

import com.google.gson.JsonArray;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.map.Coordinates;

/**
 * Serialises a [Coordinates] instance as a GeoJSON coordinate array.
 */
public final class CoordinatesSerializer {

	public final JsonArray toJson(Coordinates coordinates) {
		JsonArray array = new JsonArray();
		// GeoJSON puts longitude before latitude, so latitude 51.5 and longitude -0.1 become
		// [-0.1, 51.5].
		array.add(Double.valueOf(coordinates.getLongitude()));
		array.add(Double.valueOf(coordinates.getLatitude()));
		return array;
	}

	@NotNull
	public static final CoordinatesSerializer instance = new CoordinatesSerializer();
}
