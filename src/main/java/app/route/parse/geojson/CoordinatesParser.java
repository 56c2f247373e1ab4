/*
 * Turns a two-element JSON array into Coordinates, swapping the order of its two numbers.
 */
package app.route.parse.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.map.Coordinates;

public final class CoordinatesParser {
    @NotNull
    public static final CoordinatesParser INSTANCE = new CoordinatesParser();

    public final Coordinates parseCoordinates(JsonArray jsonArray) {
        // An array with fewer than two elements fails here or at the next get with an index error.
        JsonElement jsonElement = jsonArray.get(0);
        Intrinsics.checkNotNullExpressionValue(jsonElement, "this[0]");
        double asDouble = jsonElement.getAsDouble();
        JsonElement jsonElement2 = jsonArray.get(1);
        Intrinsics.checkNotNullExpressionValue(jsonElement2, "this[1]");
        // The order is reversed when building, so [10.5, 51.2] becomes Coordinates(51.2, 10.5).
        return new Coordinates(jsonElement2.getAsDouble(), asDouble);
    }
}
