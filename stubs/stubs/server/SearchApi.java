/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * search-api (app.activities.search2.SearchApi): basic search near a point and advanced search
 * with the request's filters, over the places, events and routes in the store, paged and sorted
 * by haversine distance from the request's point. Also location-search-api (LocationSearchApi:
 * names from data/locations.json, and reverse geocoding by the nearest point) and facility-api
 * (FacilitiesApi: data/facilities.json plus the facilities of public places).
 *
 * Point orders follow the app: search requests carry [lat, lon]; location search answers
 * [lat, lon] (LocationSearchMapper); facilities answer [lon, lat] (GetFacilitiesNearbyUseCase).
 * Distances and radii are metres. A bounding box, when sent, takes the place of the radius.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class SearchApi {
    /** The app's ActivityType codes (app.privafen.model.ActivityType) and the route activity codes each covers. */
    private static final Map<Integer, Set<Integer>> ACTIVITY_FAMILIES = Map.of(
            1, Set.of(1, 10, 11), 2, Set.of(2), 3, Set.of(3, 20, 21, 22), 4, Set.of(4), 99, Set.of(99, 50, 51));
    /** How near a route's start a facility must be for a route search's facilityQuery. */
    private static final double FACILITY_NEAR_ROUTE_M = 2000;

    private final Store store;
    private final ActivityApi activities;

    SearchApi(Store store, ActivityApi activities) {
        this.store = store;
        this.activities = activities;
    }

    void routes(Router r) {
        r.optional("POST", "search-api/v1/search/basic", this::basic)
         .optional("POST", "search-api/v1/search/advanced", this::advanced)
         .optional("GET", "location-search-api/v1/locations", this::locations)
         .optional("POST", "facility-api/v1/facilities/search", this::facilities);
    }

    /** One NearbyActivitiesRequest: where, which page, and the filters. */
    static final class Query {
        Double lat, lon, radius;
        Geo.Box box;
        int page = 0, size = 20;
        String category, activityType, text;
        List<String> categories = List.of(), facilities = List.of();
        Long durationMax;
        Instant from, to;

        static Query parse(JsonObject q) {
            Query out = new Query();
            JsonObject near = Json.obj(q, "nearbyLocationQuery");
            double[] point = Json.pair(Json.obj(near, "point"));
            if (point != null) {
                out.lat = point[0];
                out.lon = point[1];
            }
            out.radius = Json.num(near, "distance");
            JsonObject bbox = Json.obj(q, "bboxLocationQuery");
            double[] c1 = Json.pair(Json.obj(bbox, "first")), c2 = Json.pair(Json.obj(bbox, "second"));
            if (c1 != null && c2 != null) out.box = Geo.Box.fromCorners(c1, c2, out.lat, out.lon);
            JsonObject pp = Json.obj(q, "pageParameters");
            if (Json.integer(pp, "page") != null) out.page = Math.max(0, Json.integer(pp, "page"));
            if (Json.integer(pp, "size") != null) out.size = Math.max(1, Json.integer(pp, "size"));
            out.category = Json.str(q, "category");
            out.categories = Json.strings(q, "categories");
            out.facilities = Json.strings(q, "facilities");
            out.activityType = Json.str(q, "activityType");
            out.text = Json.str(q, "text");
            Double duration = Json.num(q, "durationMax");
            out.durationMax = duration == null ? null : duration.longValue();
            out.from = ActivityApi.parseTime(Json.str(q, "startTimeFrom"));
            out.to = ActivityApi.parseTime(Json.str(q, "startTimeTo"));
            return out;
        }

        boolean covers(double lat, double lon) {
            if (box != null) return box.contains(lat, lon);
            if (this.lat != null && radius != null && radius > 0) return Geo.distance(this.lat, this.lon, lat, lon) <= radius;
            return true;
        }

        Double distanceTo(double lat, double lon) {
            return this.lat == null ? null : Geo.distance(this.lat, this.lon, lat, lon);
        }

        boolean textMatches(String... fields) {
            if (text == null || text.isBlank()) return true;
            String t = text.trim().toLowerCase(Locale.ROOT);
            for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(t)) return true;
            return false;
        }
    }

    // ---- activities

    /** Places or events the user may see that the query covers and its filters let through, nearest first. */
    static List<Store.Activity> nearby(Store store, Query q, String kind, Store.Account user) {
        List<Store.Activity> out = new ArrayList<>();
        for (Store.Activity a : store.activities.values()) {
            if (!a.kind.equals(kind) || !Store.visible(a, user) || !q.covers(a.lat, a.lon)) continue;
            if (!q.textMatches(a.name, a.description)) continue;
            if (a.isPlace()) {
                if (q.category != null && !q.category.equalsIgnoreCase(a.category)) continue;
                if (!q.categories.isEmpty() && q.categories.stream().noneMatch(c -> c.equalsIgnoreCase(a.category))) continue;
            } else {
                if (q.durationMax != null && a.durationMinutes > q.durationMax) continue;
                Instant start = ActivityApi.parseTime(a.startTime);
                if (q.from != null && start.isBefore(q.from)) continue;
                if (q.to != null && start.isAfter(q.to)) continue;
            }
            if (!q.facilities.stream().allMatch(f -> a.facilities.contains(f.toUpperCase(Locale.ROOT)))) continue;
            out.add(a);
        }
        out.sort(q.lat == null ? Comparator.comparingLong((Store.Activity a) -> -a.createdAt)
                : Comparator.comparingDouble(a -> q.distanceTo(a.lat, a.lon)));
        return out;
    }

    /** A Spring-style page: content plus number, size, totals, first, last, empty. */
    static <T> JsonObject page(List<T> all, Query q, Function<T, JsonObject> render) {
        long from = Math.min((long) q.page * q.size, all.size());
        List<JsonObject> content = new ArrayList<>();
        for (T item : all.subList((int) from, (int) Math.min(from + q.size, all.size()))) content.add(render.apply(item));
        int pages = (int) ((all.size() + (long) q.size - 1) / q.size);
        return Json.of("content", content, "number", q.page, "size", q.size, "totalElements", all.size(),
                "totalPages", pages, "numberOfElements", content.size(), "first", q.page == 0,
                "last", q.page >= pages - 1, "empty", content.isEmpty());
    }

    private JsonObject activityPage(Request rq, Query q, String kind) {
        return page(nearby(store, q, kind, rq.user), q, a -> activities.render(a, rq, q.distanceTo(a.lat, a.lon)));
    }

    // ---- routes

    private JsonObject routePage(Request rq, Query q, JsonObject facilityQuery) {
        List<String> needed = Json.strings(facilityQuery, "categories");
        List<Store.RouteRec> found = new ArrayList<>();
        for (Store.RouteRec r : store.routes.values()) {
            double[] start = r.points.get(0);
            if (!Store.visible(r, rq.user, true) || !q.covers(start[0], start[1])) continue;
            if (!q.textMatches(r.name(), Json.str(r.metadata, "description"))) continue;
            if (q.activityType != null && !q.activityType.isBlank() && !activityMatches(q.activityType.trim(), r.activity())) continue;
            if (!needed.stream().allMatch(c -> facilityNear(c, start[0], start[1]))) continue;
            found.add(r);
        }
        found.sort(q.lat == null ? Comparator.comparingLong((Store.RouteRec r) -> -r.createdAt)
                : Comparator.comparingDouble(r -> q.distanceTo(r.points.get(0)[0], r.points.get(0)[1])));
        return page(found, q, r -> RouteApi.summary(store, r, rq.user));
    }

    /** An ActivityType code ("1" walking ...) covers its family of route activities; a name matches itself. */
    private static boolean activityMatches(String wanted, String activity) {
        Integer code = Store.number(wanted);
        if (code == null) return wanted.equalsIgnoreCase(activity);
        return ACTIVITY_FAMILIES.getOrDefault(code, Set.of(code)).contains(RouteApi.legacyActivity(activity));
    }

    private boolean facilityNear(String category, double lat, double lon) {
        for (double[] f : facilitiesOf(category.toUpperCase(Locale.ROOT))) {
            if (Geo.distance(lat, lon, f[0], f[1]) <= FACILITY_NEAR_ROUTE_M) return true;
        }
        return false;
    }

    // ---- endpoints

    /** NearbyActivitiesRequest -> places, events and routes near the point. */
    private Reply basic(Request rq) {
        Query q = Query.parse(rq.json());
        return Reply.ok(Json.of("placeBasicReadModelPage", activityPage(rq, q, "places"),
                "eventBasicReadModelPage", activityPage(rq, q, "events"),
                "routesSearchResponse", routePage(rq, q, null)));
    }

    /** AllActivitiesRequest, NearbyPlacesRequest, NearbyEventsRequest or NearbyRoutesRequest: one page per query sent. */
    private Reply advanced(Request rq) {
        JsonObject b = rq.json();
        JsonObject places = Json.obj(b, "placeQuery"), events = Json.obj(b, "eventQuery"), routes = Json.obj(b, "routeQuery");
        if (places == null && events == null && routes == null) {
            throw HttpError.badRequest("send a placeQuery, eventQuery or routeQuery");
        }
        JsonObject out = new JsonObject();
        if (places != null) out.add("placeBasicReadModelPage", activityPage(rq, Query.parse(places), "places"));
        if (events != null) out.add("eventBasicReadModelPage", activityPage(rq, Query.parse(events), "events"));
        if (routes != null) out.add("routesSearchResponse", routePage(rq, Query.parse(routes), Json.obj(b, "facilityQuery")));
        return Reply.ok(out);
    }

    /**
     * ?searchPhrase&radius&point=lat,lon&top. With a phrase: names containing it (those starting
     * with it first), then nearest to the point. Without one: reverse geocoding, the nearest names
     * within radius metres of the point.
     */
    private Reply locations(Request rq) {
        String phrase = rq.query("searchPhrase");
        String point = rq.query("point");
        Double lat = null, lon = null;
        if (point != null && !point.isBlank()) {
            String[] p = point.split(",");
            try {
                lat = Double.parseDouble(p[0].trim());
                lon = Double.parseDouble(p[1].trim());
            } catch (RuntimeException e) {
                throw HttpError.badRequest("point must be 'lat,lon'");
            }
        }
        boolean byName = phrase != null && !phrase.isBlank();
        if (!byName && lat == null) throw HttpError.badRequest("send a searchPhrase or a point");
        int radius = rq.queryInt("radius", 0), top = rq.queryInt("top", 10);
        String needle = byName ? phrase.trim().toLowerCase(Locale.ROOT) : "";
        List<Data.Location> found = new ArrayList<>();
        for (Data.Location l : store.data.locations) {
            if (byName && !l.name().toLowerCase(Locale.ROOT).contains(needle)) continue;
            if (lat != null && radius > 0 && Geo.distance(lat, lon, l.lat(), l.lon()) > radius) continue;
            found.add(l);
        }
        final Double la = lat, lo = lon;
        Comparator<Data.Location> order = Comparator.comparing(l -> !l.name().toLowerCase(Locale.ROOT).startsWith(needle));
        order = la == null ? order.thenComparing(Data.Location::name)
                : order.thenComparingDouble(l -> Geo.distance(la, lo, l.lat(), l.lon()));
        found.sort(order);
        List<JsonObject> value = new ArrayList<>();
        for (Data.Location l : found.subList(0, Math.min(Math.max(top, 0), found.size()))) {
            value.add(Json.of("name", l.name(), "location", Json.point(l.lat(), l.lon()),
                    "address", Json.of("postCode", l.postCode(), "country", "United Kingdom", "city", l.district(),
                            "county", l.county(), "region", l.region(), "localAuthority", l.district())));
        }
        return Reply.ok(Json.of("value", value));
    }

    /** FacilitiesRequestBody {nearbyLocationQuery {distance, point [lat, lon]}} -> {content:[{category, location [lon, lat]}]}. */
    private Reply facilities(Request rq) {
        JsonObject near = Json.obj(rq.json(), "nearbyLocationQuery");
        double[] p = Json.pair(Json.obj(near, "point"));
        Double radius = Json.num(near, "distance");
        if (p == null) throw HttpError.badRequest("nearbyLocationQuery.point is required");
        double r = radius == null || radius <= 0 ? 200 : radius;
        List<Object[]> found = new ArrayList<>();
        for (String category : ActivityApi.FACILITIES) {
            for (double[] f : facilitiesOf(category)) {
                double d = Geo.distance(p[0], p[1], f[0], f[1]);
                if (d <= r) found.add(new Object[] {category, f, d});
            }
        }
        found.sort(Comparator.comparingDouble(o -> (double) o[2]));
        List<JsonObject> content = new ArrayList<>();
        for (Object[] o : found) {
            double[] f = (double[]) o[1];
            content.add(Json.of("category", o[0], "location", Json.point(f[1], f[0])));
        }
        return Reply.ok(Json.of("content", content));
    }

    /** {lat, lon} of every known facility of a category: the sample file and public places. */
    private List<double[]> facilitiesOf(String category) {
        List<double[]> out = new ArrayList<>();
        for (Data.Facility f : store.data.facilities) if (f.category().equals(category)) out.add(new double[] {f.lat(), f.lon()});
        for (Store.Activity a : store.activities.values()) {
            if (a.isPlace() && "PUBLIC".equals(a.visibility) && a.facilities.contains(category)) out.add(new double[] {a.lat, a.lon});
        }
        return out;
    }
}
