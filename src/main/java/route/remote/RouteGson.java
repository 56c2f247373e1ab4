/*
 * Builds one shared Gson at class load, with custom adapters for Coordinates and Bounds and
 * indented output; Gson instances can be used from many threads.
 */
package route.remote;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.route.adapter.BoundsAdapter;
import uk.co.norralio.route.adapter.CoordinatesAdapter;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import org.jetbrains.annotations.NotNull;
import com.google.gson.GsonBuilder;

public final class RouteGson {
    @NotNull
    public static final Gson gson;

    @NotNull
    public static final RouteGson INSTANCE = new RouteGson();

    static {
        GsonBuilder builder = new GsonBuilder();
        // Members marked Since above 1.0, or Until at or below 1.0, are left out of reading and
        // writing.
        builder.setVersion(1.0d);
        // These adapters replace Gson's reflective field mapping for the two map types.
        builder.registerTypeAdapter(Coordinates.class, new CoordinatesAdapter());
        builder.registerTypeAdapter(Bounds.class, new BoundsAdapter());
        builder.setPrettyPrinting();
        Gson created = builder.create();
        Intrinsics.checkNotNullExpressionValue(created, "GsonBuilder()\n        .s…nting()\n        .create()");
        gson = created;
    }
}
