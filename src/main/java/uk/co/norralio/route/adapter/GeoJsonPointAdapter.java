/*
 * Reads and writes a coordinate as a GeoJSON Point object, {"type":"Point","coordinates":[lon,
 * lat]}. When reading, only the coordinates member is used, and every other member, including
 * type, is skipped.
 */
package uk.co.norralio.route.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import uk.co.norralio.route.model.map.Coordinates;

public final class GeoJsonPointAdapter extends TypeAdapter<Coordinates> {

    @Override
    public Coordinates read(JsonReader reader) throws IOException {
        // The value must be a JSON object, since beginObject throws on any other token.
        reader.beginObject();
        String name = "";
        Coordinates coordinates = null;
        while (reader.hasNext()) {
            // The most recent member name decides how the next value is handled, so coordinates
            // are parsed only when the value after the "coordinates" name is an array.
            if (reader.peek() == JsonToken.NAME) {
                name = reader.nextName();
            } else if ("coordinates".equals(name) && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // Reset before parsing, so an empty coordinates array yields null; when there are
                // several pairs, the last pair is kept.
                coordinates = null;
                while (reader.hasNext()) {
                    double lon = reader.nextDouble();
                    double lat = reader.nextDouble();
                    coordinates = new Coordinates(lat, lon);
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return coordinates;
    }

    @Override
    public void write(JsonWriter writer, Coordinates value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("type");
            writer.value("Point");
            writer.name("coordinates");
            writer.beginArray();
            writer.value(value.getLongitude());
            writer.value(value.getLatitude());
            writer.endArray();
            writer.endObject();
        }
    }
}
