/*
 * Builds a Route from a GeoJSON document read through Gson. The document is deserialized into
 * RouteGeoJson, and its feature list goes to two feature parsers, one for waypoints and one for
 * the single track. Bounds, characteristics, metadata and id are copied across. The stream and
 * file entry points share readRoute and close their reader. Each turns any failure, including
 * reader construction and JSON errors, into a RouteParserException that carries only the original
 * message.
 */
package app.route.parse.geojson;


import com.google.gson.Gson;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import route.error.RouteParserException;
import app.route.parse.FeatureParser;
import app.route.parse.RouteParser;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.geojson.RouteGeoJson;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.route.characteristics.Characteristics;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

public final class GeoJsonRouteParser implements RouteParser {
    public final Gson gson;
    public final FeatureParser<TrackModel> trackParser;
    public final FeatureParser<List<WayPointModel>> wayPointsParser;

    public GeoJsonRouteParser(@NotNull FeatureParser<? extends List<WayPointModel>> featureParser, @NotNull FeatureParser<TrackModel> featureParser2, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(featureParser, "wayPointsParser");
        Intrinsics.checkNotNullParameter(featureParser2, "trackParser");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // A raw cast narrows the wildcard parser type to the field's exact type.
        this.wayPointsParser = (FeatureParser<List<WayPointModel>>) (FeatureParser) featureParser;
        this.trackParser = featureParser2;
        this.gson = gson;
    }

    // Reads the route, closes the reader and wraps any failure in RouteParserException
    @Override // app.route.parse.RouteParser
    @NotNull
    public Route parse(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Object result;
        try {
            // An InputStreamReader with no charset decodes with the platform default.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            try {
                result = readRoute(inputStreamReader);
            } catch (Throwable th) {
                // On failure, closeFinally still closes the reader and adds any close error as
                // suppressed to the original. The original is then rethrown into the outer catch.
                CloseableKt.closeFinally(inputStreamReader, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamReader, null);
        } catch (Throwable th) {
            // Any Throwable, errors included, becomes a failure value here instead of escaping.
            result = ResultKt.createFailure(th);
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            // Only the failure's message is passed on; its type and stack trace are not.
            throw new RouteParserException(failure.getMessage());
        }
        return (Route) result;
    }

    // Reads the route, closes the reader and wraps any failure in RouteParserException
    @Override // app.route.parse.RouteParser
    @NotNull
    public Route parseFile(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            // A missing or unreadable file already fails in this constructor, inside the outer
            // try, so it also ends as a RouteParserException.
            FileReader fileReader = new FileReader(file);
            try {
                result = readRoute(fileReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileReader, th);
                throw th;
            }
            CloseableKt.closeFinally(fileReader, null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            throw new RouteParserException(failure.getMessage());
        }
        return (Route) result;
    }

    public final Route readRoute(Reader reader) {
        Gson gson = this.gson;
        // Gson returns null for an empty document. The getFeatures call below then throws, and the
        // callers report that as a RouteParserException.
        RouteGeoJson routeGeoJson = gson.fromJson(reader, RouteGeoJson.class);
        // Both parsers receive the same complete feature list.
        List<WayPointModel> parse = this.wayPointsParser.parse(routeGeoJson.getFeatures());
        // The track parser's single result is wrapped in a mutable one-element track list.
        List tracks = CollectionsKt.mutableListOf(new TrackModel[]{this.trackParser.parse(routeGeoJson.getFeatures())});
        Bounds bounds = routeGeoJson.getBounds();
        Characteristics characteristics = routeGeoJson.getCharacteristics();
        Metadata metadata = routeGeoJson.getMetadata();
        // The waypoints are copied into a new mutable list, so the Route does not hold the
        // parser's list.
        List wayPoints = CollectionsKt.toMutableList(parse);
        // From the document come only characteristics, metadata, bounds, waypoints and tracks. The
        // other arguments are fixed nulls, an empty list and false.
        Route route = new Route(null, null, null, null, characteristics, metadata, bounds, null, null, wayPoints, tracks, new ArrayList(), false);
        // The GeoJSON id becomes the server id, set after construction.
        route.setServerId(routeGeoJson.getId());
        return route;
    }
}
