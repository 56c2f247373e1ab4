/*
 * Converts map bounds to and from a four-number JSON array in west, south, east, north order; a
 * null Bounds is written as JSON null.
 */
package uk.co.norralio.route.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import uk.co.norralio.route.model.map.Bounds;

public final class BoundsAdapter extends TypeAdapter<Bounds> {

    @Override
    public Bounds read(JsonReader reader) throws IOException {
        Bounds bounds = null;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            // Each pass consumes four numbers, so a longer array keeps only the last group; any
            // token other than an array yields null.
            while (reader.hasNext()) {
                // Values are read in JSON order and passed to Bounds as north, east, south, west:
                // [-1.5, 50.0, 1.0, 51.0] gives north 51.0, east 1.0, south 50.0, west -1.5.
                double west = reader.nextDouble();
                double south = reader.nextDouble();
                double east = reader.nextDouble();
                double north = reader.nextDouble();
                bounds = new Bounds(north, east, south, west);
            }
            reader.endArray();
        }
        return bounds;
    }

    @Override
    public void write(JsonWriter writer, Bounds bounds) throws IOException {
        if (bounds == null) {
            writer.nullValue();
        } else {
            writer.beginArray();
            writer.value(bounds.getLongitudeWest());
            writer.value(bounds.getLatitudeSouth());
            writer.value(bounds.getLongitudeEast());
            writer.value(bounds.getLatitudeNorth());
            writer.endArray();
        }
    }
}
