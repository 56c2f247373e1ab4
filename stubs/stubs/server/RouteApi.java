/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * route-api and osmaps (app.routes.api.RouteApi, app.routes.RouteMetadataApi,
 * api.bookmark.BookmarkApi, app.route.RoutesApi): routes created from GPX (v0.5, multipart
 * "route_message" + "visibility") or GeoJSON (v1), fetched in either form, replaced, deleted,
 * searched and bookmarked, and route summaries by ids. Errors carry the route API's codes
 * (ROUTES-10001 empty, -10002 unreadable, -10004 not yours, -10007 missing) that
 * app.routes.response.RetrofitResponseHandler maps. Route ids are numbers (Route2.route_id is an int).
 *
 * Point orders follow the app: GeoJSON and route-api coordinates are [lon, lat], bbox is
 * [west, south, east, north], startPoint/endPoint are GeoJSON points; the summaries that
 * search-api and osmaps give (Route2, RouteSummary) carry start_point/end_point as [lat, lon].
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class RouteApi {
    /** Activity keys and their legacy codes (uk.co.norralio.route.model.legacy.LegacyActivity). */
    private static final Map<String, Integer> LEGACY_ACTIVITY = Map.ofEntries(
            Map.entry("ON_FOOT", 1), Map.entry("ON_FOOT_RUNNING", 2), Map.entry("CYCLING_ONROAD", 3),
            Map.entry("CYCLING_OFFROAD", 4), Map.entry("ON_FOOT_WALKING", 10), Map.entry("ON_FOOT_OTHER", 11),
            Map.entry("CYCLING_NO_TRAFFIC", 20), Map.entry("CYCLING", 21), Map.entry("CYCLING_OTHER", 22),
            Map.entry("OTHER_HORSE_RIDING", 50), Map.entry("OTHER_PADDLING", 51), Map.entry("OTHER", 99));
    /** FitnessRating keys by legacy id (LegacyFitnessRating). */
    private static final List<String> FITNESS = List.of("UNKNOWN", "LEISURELY", "MODERATE", "CHALLENGING");
    /** Visibility keys by legacy id (LegacyVisibility: 1 public, 2 private, 3 unlisted). */
    private static final List<String> VISIBILITY = List.of("", "PUBLIC", "PRIVATE", "UNLISTED");
    private static final List<String> DIFFICULTY = List.of("UNKNOWN", "EASY", "MODERATE", "DIFFICULT", "SEVERE");
    private static final Set<String> SEGMENT_NAMES = Set.of("metadata", "trk", "rte", "gpx");

    private final Store store;

    RouteApi(Store store) {
        this.store = store;
    }

    void routes(Router r) {
        r.auth("POST", "route-api/v0.5/routes", this::createGpx)
         .auth("POST", "route-api/v0.5/routes/{route_id}", this::replaceGpx)
         .optional("GET", "route-api/v0.5/routes/{route_id}", this::getGpx)
         .auth("DELETE", "route-api/v0.5/routes/{route_id}", this::delete)
         .auth("POST", "route-api/v1/routes", this::createGeoJson)
         .optional("GET", "route-api/v1/routes/{route_id}", this::getGeoJson)
         .auth("PUT", "route-api/v1/routes/{route_id}", this::replaceGeoJson)
         .auth("DELETE", "route-api/v1/routes/{route_id}", this::delete)
         .optional("POST", "route-api/v1/routes/search", this::search)
         .auth("GET", "route-api/v1/routes/bookmarks", this::bookmarks)
         .auth("PUT", "route-api/v1/routes/{route_id}/bookmarks", rq -> bookmark(rq, true))
         .auth("DELETE", "route-api/v1/routes/{route_id}/bookmarks", rq -> bookmark(rq, false))
         .optional("GET", "osmaps/v1/routes", this::summaries);
    }

    private static HttpError routeError(int status, String code, String message) {
        return new HttpError(status, code, message);
    }

    /** Position in a key list; -1 for null or unknown keys (List.of refuses null lookups). */
    private static int index(List<String> keys, String key) {
        return key == null ? -1 : keys.indexOf(key);
    }

    static int legacyActivity(String activity) {
        return LEGACY_ACTIVITY.getOrDefault(activity == null ? "OTHER" : activity, 99);
    }

    // ---- lookups

    private Store.RouteRec visible(Request rq) {
        Store.RouteRec r = store.route(rq.param("route_id"));
        if (r == null || !Store.visible(r, rq.user, false)) {
            throw routeError(404, "ROUTES-10007", "no route " + rq.param("route_id"));
        }
        return r;
    }

    private Store.RouteRec owned(Request rq) {
        Store.Account user = rq.requireUser();
        Store.RouteRec r = visible(rq);
        if (!Store.owns(user, r.ownerId)) throw routeError(403, "ROUTES-10004", "only its owner can change this route");
        return r;
    }

    // ---- v0.5: GPX

    private Reply createGpx(Request rq) {
        Store.RouteRec r = new Store.RouteRec(store.newRouteId(), rq.requireUser().id);
        readGpx(r, rq);
        store.routes.put(r.id, r);
        return Reply.json(201, Json.of("route_id", String.valueOf(r.id)));
    }

    private Reply replaceGpx(Request rq) {
        Store.RouteRec r = owned(rq);
        readGpx(r, rq);
        r.version++;
        r.modifiedAt = System.currentTimeMillis();
        return Reply.ok(Json.of("route_id", String.valueOf(r.id)));
    }

    private Reply getGpx(Request rq) {
        Store.RouteRec r = visible(rq);
        byte[] gpx = "gpx".equals(r.format) ? r.gpx : writeGpx(r).getBytes(StandardCharsets.UTF_8);
        return Reply.bytes("application/gpx+xml", gpx);
    }

    /**
     * Multipart "route_message" (the GPX file) and "visibility" (legacy id). The ?location=lon&
     * location=lat pair is the app's idea of the start; the track itself comes from the GPX.
     */
    private void readGpx(Store.RouteRec r, Request rq) {
        Map<String, Multipart.Part> parts = Multipart.parse(rq.header("Content-Type"), rq.body);
        Multipart.Part file = parts.get("route_message");
        if (file == null) throw routeError(400, "ROUTES-10001", "the GPX part 'route_message' is missing");
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(file.data()));
            root = doc.getDocumentElement();
        } catch (Exception e) {
            throw routeError(400, "ROUTES-10002", "the GPX cannot be read: " + e.getMessage());
        }
        List<double[]> track = new ArrayList<>(), waypoints = new ArrayList<>();
        String name = null, description = null, activity = null, fitness = null, visibility = null;
        NodeList all = root.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            String local = e.getLocalName(), parent = e.getParentNode().getLocalName(), text = e.getTextContent().trim();
            switch (local) {
                case "trkpt", "rtept" -> track.add(gpxPoint(e));
                case "wpt" -> waypoints.add(gpxPoint(e));
                case "name" -> name = name == null && SEGMENT_NAMES.contains(String.valueOf(parent)) ? text : name;
                case "desc" -> description = description == null && SEGMENT_NAMES.contains(String.valueOf(parent)) ? text : description;
                case "activity" -> activity = LEGACY_ACTIVITY.containsKey(text) ? text : activity;
                case "difficulty" -> fitness = legacyName(FITNESS, text, fitness);
                case "visibility" -> visibility = VISIBILITY.contains(text) && !text.isEmpty() ? text : visibility;
                default -> { }
            }
        }
        List<double[]> points = track.isEmpty() ? waypoints : track;
        if (points.isEmpty()) throw routeError(400, "ROUTES-10001", "the GPX has no track, route or waypoints");
        Multipart.Part vis = parts.get("visibility");
        if (vis != null) visibility = legacyName(VISIBILITY, vis.text().trim(), null);
        if (vis != null && visibility == null) throw HttpError.badRequest("visibility must be 1, 2 or 3");
        r.format = "gpx";
        r.gpx = file.data();
        r.geoJson = null;
        r.metadata = Json.of("name", name, "description", description);
        r.characteristics = Json.of("activity", activity, "fitness", fitness);
        setTrack(r, points, visibility);
    }

    private static double[] gpxPoint(Element e) {
        try {
            double lat = Double.parseDouble(e.getAttribute("lat")), lon = Double.parseDouble(e.getAttribute("lon"));
            NodeList ele = e.getElementsByTagNameNS("*", "ele");
            double elevation = ele.getLength() > 0 ? Double.parseDouble(ele.item(0).getTextContent().trim()) : Double.NaN;
            return new double[] {lat, lon, elevation};
        } catch (NumberFormatException ex) {
            throw routeError(400, "ROUTES-10002", "a GPX point has no valid lat/lon");
        }
    }

    /** The key at a legacy id ("2" -> names[2]); the fallback for ids out of range or without a key. */
    private static String legacyName(List<String> names, String id, String fallback) {
        Integer n = Store.number(id);
        String name = n != null && n >= 0 && n < names.size() ? names.get(n) : "";
        return name.isEmpty() ? fallback : name;
    }

    // ---- v1: GeoJSON

    private Reply createGeoJson(Request rq) {
        Store.RouteRec r = new Store.RouteRec(store.newRouteId(), rq.requireUser().id);
        readGeoJson(r, rq);
        store.routes.put(r.id, r);
        return Reply.json(201, metadata(r, rq.user));
    }

    private Reply replaceGeoJson(Request rq) {
        Store.RouteRec r = owned(rq);
        readGeoJson(r, rq);
        r.version++;
        r.modifiedAt = System.currentTimeMillis();
        return Reply.ok(metadata(r, rq.user));
    }

    /** The route as GeoJSON (RouteGeoJson: id, type, bbox, characteristics, metadata, features). */
    private Reply getGeoJson(Request rq) {
        Store.RouteRec r = visible(rq);
        JsonObject meta = metadata(r, rq.user);
        JsonObject out = "geojson".equals(r.format) ? r.geoJson.deepCopy() : Json.of("type", "FeatureCollection",
                "features", List.of(Json.of("type", "Feature", "properties", Json.of("kind", "TRACK_SEGMENT", "segment", 0),
                        "geometry", Json.of("type", "LineString", "coordinates", lonLatLine(r.points)))));
        for (String key : List.of("id", "version", "bbox", "characteristics", "metadata")) out.add(key, meta.get(key));
        return Reply.ok(out);
    }

    private void readGeoJson(Store.RouteRec r, Request rq) {
        JsonObject geo;
        try {
            geo = Json.parse(rq.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw routeError(400, "ROUTES-10002", "the body is not a GeoJSON object");
        }
        JsonArray features = Json.arr(geo, "features");
        if (features == null) throw routeError(400, "ROUTES-10002", "a FeatureCollection with features is required");
        List<double[]> line = new ArrayList<>(), trackPoints = new ArrayList<>(), waypoints = new ArrayList<>();
        for (JsonObject f : Json.objects(features)) {
            JsonObject geometry = Json.obj(f, "geometry");
            String type = Json.str(geometry, "type"), kind = Json.str(Json.obj(f, "properties"), "kind");
            JsonArray c = Json.arr(geometry, "coordinates");
            if (c == null || type == null) continue;
            switch (type) {
                case "LineString" -> c.forEach(p -> line.add(lonLat(p)));
                case "MultiLineString" -> c.forEach(l -> l.getAsJsonArray().forEach(p -> line.add(lonLat(p))));
                case "Point" -> ("WAYPOINT".equals(kind) ? waypoints : trackPoints).add(lonLat(c));
                default -> { }
            }
        }
        List<double[]> points = !line.isEmpty() ? line : !trackPoints.isEmpty() ? trackPoints : waypoints;
        if (points.isEmpty()) throw routeError(400, "ROUTES-10001", "the route has no points");
        JsonObject metadata = Json.obj(geo, "metadata");
        String visibility = Json.str(metadata, "visibility");
        if (visibility != null && (visibility.isEmpty() || !VISIBILITY.contains(visibility))) throw HttpError.badRequest("unknown visibility " + visibility);
        r.format = "geojson";
        r.geoJson = geo;
        r.gpx = null;
        r.metadata = metadata == null ? new JsonObject() : metadata.deepCopy();
        r.characteristics = Json.obj(geo, "characteristics") == null ? new JsonObject() : Json.obj(geo, "characteristics").deepCopy();
        setTrack(r, points, visibility);
    }

    private static double[] lonLat(JsonElement p) {
        try {
            JsonArray a = p.getAsJsonArray();
            return new double[] {a.get(1).getAsDouble(), a.get(0).getAsDouble(), a.size() > 2 ? a.get(2).getAsDouble() : Double.NaN};
        } catch (RuntimeException e) {
            throw routeError(400, "ROUTES-10002", "coordinates must be [lon, lat] numbers");
        }
    }

    /** Sets the track, its length and climb (unless the client gave them) and the visibility (private when unset). */
    private static void setTrack(Store.RouteRec r, List<double[]> points, String visibility) {
        r.points = points;
        Double distance = Json.num(r.characteristics, "distance"), ascent = Json.num(r.characteristics, "elevationAscent");
        r.distance = distance != null && distance > 0 ? distance : Geo.length(points);
        r.ascent = ascent != null && ascent > 0 ? ascent : Geo.ascent(points);
        r.visibility = visibility != null ? visibility : "PRIVATE";
    }

    // ---- search, bookmarks, summaries

    /** SearchRequest -> RoutesResponse, public routes and the caller's own. */
    private Reply search(Request rq) {
        JsonObject b = rq.json();
        double[] centre = centre(b.get("centre"));
        Geo.Box box = box(b.get("boundingBox"));
        Double radius = Json.num(b, "radius"), minDistance = Json.num(b, "minDistance"), maxDistance = Json.num(b, "maxDistance");
        Double minRating = Json.num(b, "minRating");
        Boolean ownedOnly = Json.bool(b, "owned"), premiumOnly = Json.bool(b, "premiumOnly");
        String fitness = Json.str(b, "fitness");
        int minDifficulty = index(DIFFICULTY, Json.str(b, "minDifficulty")), maxDifficulty = index(DIFFICULTY, Json.str(b, "maxDifficulty"));
        List<JsonObject> activityQueries = Json.objects(Json.arr(b, "activityQueries"));
        List<Store.RouteRec> found = new ArrayList<>();
        for (Store.RouteRec r : store.routes.values()) {
            double[] start = r.points.get(0);
            boolean mine = Store.owns(rq.user, r.ownerId);
            if (!Store.visible(r, rq.user, true) || (ownedOnly != null && ownedOnly != mine)) continue;
            if (box != null && !box.contains(start[0], start[1])) continue;
            if (centre != null && radius != null && radius > 0 && Geo.distance(centre[0], centre[1], start[0], start[1]) > radius) continue;
            if ((minDistance != null && r.distance < minDistance) || (maxDistance != null && r.distance > maxDistance)) continue;
            if (minRating != null && store.average("routes", String.valueOf(r.id))[0] < minRating) continue;
            if (Boolean.TRUE.equals(premiumOnly) && !Boolean.TRUE.equals(Json.bool(r.metadata, "premium"))) continue;
            if (fitness != null && !fitness.equals(Json.str(r.characteristics, "fitness"))) continue;
            int difficulty = index(DIFFICULTY, Json.str(r.characteristics, "difficulty"));
            if ((minDifficulty >= 0 && difficulty < minDifficulty) || (maxDifficulty >= 0 && difficulty > maxDifficulty)) continue;
            if (!activityQueries.isEmpty() && activityQueries.stream().noneMatch(q -> matches(q, r))) continue;
            found.add(r);
        }
        JsonObject pp = Json.obj(b, "pageParameters");
        found.sort(order(Json.str(pp, "orderBy"), "DESC".equals(Json.str(pp, "direction")), centre));
        SearchApi.Query q = new SearchApi.Query();
        q.page = Json.integer(pp, "page") == null ? 0 : Math.max(0, Json.integer(pp, "page"));
        q.size = Json.integer(pp, "size") == null ? 20 : Math.max(1, Json.integer(pp, "size"));
        return Reply.ok(SearchApi.page(found, q, r -> metadata(r, rq.user)));
    }

    private static boolean matches(JsonObject q, Store.RouteRec r) {
        Double min = Json.num(q, "minDistance"), max = Json.num(q, "maxDistance");
        return Json.str(q, "activityType") != null && Json.str(q, "activityType").equals(r.activity())
                && (min == null || r.distance >= min) && (max == null || r.distance <= max);
    }

    private Comparator<Store.RouteRec> order(String orderBy, boolean descending, double[] centre) {
        Comparator<Store.RouteRec> c;
        if (orderBy == null) {
            if (centre == null) return Comparator.comparingLong((Store.RouteRec r) -> r.modifiedAt).reversed();
            c = Comparator.comparingDouble(r -> Geo.distance(centre[0], centre[1], r.points.get(0)[0], r.points.get(0)[1]));
        } else {
            c = switch (orderBy) {
                case "metadata.name" -> Comparator.comparing(r -> Objects.toString(r.name(), "").toLowerCase(Locale.ROOT));
                case "metadata.modifiedAt" -> Comparator.comparingLong(r -> r.modifiedAt);
                case "metadata.rating.average" -> Comparator.comparingDouble(r -> store.average("routes", String.valueOf(r.id))[0]);
                case "characteristics.elevationAscent" -> Comparator.comparingDouble(r -> r.ascent);
                default -> Comparator.comparingDouble(r -> r.distance);
            };
        }
        return descending ? c.reversed() : c;
    }

    /** The search centre as {lat, lon}: a [lon, lat] array (CoordinatesAdapter) or {latitude, longitude}. */
    private static double[] centre(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) return new double[] {e.getAsJsonArray().get(1).getAsDouble(), e.getAsJsonArray().get(0).getAsDouble()};
        JsonObject o = e.getAsJsonObject();
        return new double[] {Json.num(o, "latitude"), Json.num(o, "longitude")};
    }

    /** [west, south, east, north] (BoundsAdapter) or the Bounds fields. */
    private static Geo.Box box(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            return new Geo.Box(a.get(1).getAsDouble(), a.get(0).getAsDouble(), a.get(3).getAsDouble(), a.get(2).getAsDouble());
        }
        JsonObject o = e.getAsJsonObject();
        return new Geo.Box(Json.num(o, "latitudeSouth"), Json.num(o, "longitudeWest"), Json.num(o, "latitudeNorth"), Json.num(o, "longitudeEast"));
    }

    /** ?name&routeIds&types&pageable.pageNumber&pageable.pageSize -> the caller's bookmarked routes. */
    private Reply bookmarks(Request rq) {
        Store.Account user = rq.requireUser();
        String name = rq.query("name");
        List<String> ids = rq.queryList("routeIds"), types = rq.queryList("types");
        List<JsonObject> out = new ArrayList<>();
        for (String id : user.bookmarks.get("routes")) {
            Store.RouteRec r = store.route(id);
            if (r == null || !Store.visible(r, user, false)) continue;
            if (name != null && !Objects.toString(r.name(), "").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            if ((!ids.isEmpty() && !ids.contains(id)) || (!types.isEmpty() && !types.contains(r.activity()))) continue;
            out.add(metadata(r, user));
        }
        int size = rq.queryInt("pageable.pageSize", Math.max(1, out.size()));
        int from = Math.min(rq.queryInt("pageable.pageNumber", 0) * Math.max(1, size), out.size());
        return Reply.ok(out.subList(from, Math.min(from + Math.max(1, size), out.size())));
    }

    private Reply bookmark(Request rq, boolean on) {
        Store.Account user = rq.requireUser();
        Store.RouteRec r = visible(rq);
        if (on) user.bookmarks.get("routes").add(String.valueOf(r.id));
        else user.bookmarks.get("routes").remove(String.valueOf(r.id));
        return Reply.ok(Json.of("routeId", String.valueOf(r.id), "bookmarked", on));
    }

    /** ?route_ids=a,b -> [RouteSummary] of the routes the caller may see. */
    private Reply summaries(Request rq) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : rq.queryList("route_ids")) {
            Store.RouteRec r = store.route(id);
            if (r != null && Store.visible(r, rq.user, false)) out.add(summary(store, r, rq.user));
        }
        return Reply.ok(out);
    }

    private Reply delete(Request rq) {
        Store.RouteRec r = owned(rq);
        store.routes.remove(r.id);
        store.forget("routes", String.valueOf(r.id));
        return Reply.ok(Json.of("route_id", String.valueOf(r.id), "deleted", true));
    }

    // ---- rendering

    /** RouteMetadata {id, version, bbox, characteristics, metadata, startPoint, endPoint}. */
    JsonObject metadata(Store.RouteRec r, Store.Account viewer) {
        Geo.Box b = Geo.Box.around(r.points);
        double[] start = r.points.get(0), end = r.points.get(r.points.size() - 1);
        JsonObject characteristics = r.characteristics.deepCopy();
        characteristics.addProperty("distance", r.distance);
        characteristics.addProperty("elevationAscent", r.ascent);
        if (!characteristics.has("surfaceTypes")) characteristics.add("surfaceTypes", new JsonArray());
        if (!characteristics.has("paths")) characteristics.add("paths", new JsonArray());
        JsonObject metadata = r.metadata.deepCopy();
        JsonObject origin = Json.obj(metadata, "origin") == null ? new JsonObject() : Json.obj(metadata, "origin");
        origin.addProperty("createdBy", r.ownerId);
        origin.addProperty("owned", Store.owns(viewer, r.ownerId));
        metadata.add("origin", origin);
        metadata.addProperty("createdAt", Store.isoSeconds(r.createdAt));
        metadata.addProperty("modifiedAt", Store.isoSeconds(r.modifiedAt));
        metadata.addProperty("lastModifiedBy", r.ownerId);
        metadata.addProperty("visibility", r.visibility);
        if (!metadata.has("premium")) metadata.addProperty("premium", false);
        double[] avg = store.average("routes", String.valueOf(r.id));
        if (avg[1] > 0) metadata.add("rating", Json.of("count", (int) avg[1], "average", avg[0]));
        return Json.of("id", String.valueOf(r.id), "version", r.version, "bbox", List.of(b.west(), b.south(), b.east(), b.north()),
                "characteristics", characteristics, "metadata", metadata,
                "startPoint", Json.point(start[1], start[0]), "endPoint", Json.point(end[1], end[0]),
                "isBookmarked", viewer != null && viewer.bookmarks.get("routes").contains(String.valueOf(r.id)));
    }

    /** Route2 / RouteSummary, as search-api and osmaps give them. */
    static JsonObject summary(Store store, Store.RouteRec r, Store.Account viewer) {
        double[] start = r.points.get(0), end = r.points.get(r.points.size() - 1);
        return Json.of("route_id", r.id, "name", r.name(), "description", Json.str(r.metadata, "description"),
                "distance", r.distance, "elevation_ascent", r.ascent, "activity", legacyActivity(r.activity()),
                "visibility", index(VISIBILITY, r.visibility), "difficulty", Math.max(0, index(FITNESS, Json.str(r.characteristics, "fitness"))),
                "createdDate", Store.isoSeconds(r.createdAt), "lastModifiedDate", Store.isoSeconds(r.modifiedAt),
                "start_point", List.of(start[0], start[1]), "end_point", List.of(end[0], end[1]),
                "owner", Store.owns(viewer, r.ownerId));
    }

    private static List<List<Double>> lonLatLine(List<double[]> points) {
        List<List<Double>> out = new ArrayList<>();
        for (double[] p : points) out.add(p.length > 2 && !Double.isNaN(p[2]) ? List.of(p[1], p[0], p[2]) : List.of(p[1], p[0]));
        return out;
    }

    private static String writeGpx(Store.RouteRec r) {
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<gpx version=\"1.1\" creator=\"stubs.server\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<metadata>");
        if (r.name() != null) s.append("<name>").append(xml(r.name())).append("</name>");
        String description = Json.str(r.metadata, "description");
        if (description != null) s.append("<desc>").append(xml(description)).append("</desc>");
        s.append("</metadata>\n<trk>");
        if (r.name() != null) s.append("<name>").append(xml(r.name())).append("</name>");
        s.append("<trkseg>\n");
        for (double[] p : r.points) {
            s.append("<trkpt lat=\"").append(p[0]).append("\" lon=\"").append(p[1]).append("\">");
            if (p.length > 2 && !Double.isNaN(p[2])) s.append("<ele>").append(p[2]).append("</ele>");
            s.append("</trkpt>\n");
        }
        return s.append("</trkseg></trk>\n</gpx>\n").toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
