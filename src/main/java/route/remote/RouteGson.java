package route.remote;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.route.adapter.BoundsAdapter;
import uk.co.norralio.route.adapter.CoordinatesAdapter;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;

public final class RouteGson {
    @j0.d.a.f
    public static final Gson gson;

    @j0.d.a.f
    public static final RouteGson INSTANCE = null;

    static {
        a0.d.g.e builder = new a0.d.g.e();
        builder.a_4 = builder.a_4.i(1.0d);
        // Coordinates and Bounds get their own adapters; every other type uses the builder's
        // default handling.
        builder.b(Coordinates.class, new CoordinatesAdapter());
        builder.b(Bounds.class, new BoundsAdapter());
        builder.k = true;
        Gson created = builder.a();
        Intrinsics.checkNotNullExpressionValue(created, "GsonBuilder()\n        .s…nting()\n        .create()");
        // Built once when the class loads, and every caller shares this single instance.
        gson = created;
    }
}
