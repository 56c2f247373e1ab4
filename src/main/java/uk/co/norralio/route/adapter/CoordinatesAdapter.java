/*
 * Converts coordinates to and from a JSON array of longitude then latitude, the reverse of the
 * Coordinates constructor's order; null is written as JSON null.
 */
package uk.co.norralio.route.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import uk.co.norralio.route.model.map.Coordinates;

public final class CoordinatesAdapter extends TypeAdapter<Coordinates> {
    @Override
    public Coordinates read(JsonReader reader) throws IOException {
        Coordinates coordinates = null;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // [-0.12, 51.5] reads as latitude 51.5, longitude -0.12; with more than one pair
                // the last one wins, and an empty array or a non-array gives null.
                double lon = reader.nextDouble();
                double lat = reader.nextDouble();
                coordinates = new Coordinates(lat, lon);
            }
            reader.endArray();
        }
        return coordinates;
    }

    @Override
    public void write(JsonWriter writer, Coordinates value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginArray();
            writer.value(value.getLongitude());
            writer.value(value.getLatitude());
            writer.endArray();
        }
    }
}
