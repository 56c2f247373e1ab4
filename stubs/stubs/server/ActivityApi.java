/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * outdoor-activity-api (m.a.a.a.c.j.f.api.ActivityApi) and tag-api (ThingsToDoApi): places and
 * events created, edited, deleted and fetched by id or ids, photos linked to them, places
 * searched by things-to-do tags, the data providers, the "get inspired" feed and things to do.
 * Places and events use the app's own point order: location.coordinates = [lat, lon]
 * (ExtensionsKt.toLocationModel, ActivityMapper). Ids are numbers, as Place.id and EventDetail.id are ints.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ActivityApi {
    /** The app's FacilityType names; a facility's id is its place in this list. */
    static final List<String> FACILITIES = List.of("TOILETS", "CAR_PARK", "PUB", "CAFE", "PICNIC_AREA", "PLAYGROUND");

    private final Store store;

    ActivityApi(Store store) {
        this.store = store;
    }

    void routes(Router r) {
        r.optional("GET", "outdoor-activity-api/v1/providers/descriptions", rq -> Reply.ok(store.data.providers))
         .optional("GET", "outdoor-activity-api/v1/getoutside-rss-feed", this::feed)
         .open("GET", "articles/{slug}", this::article)
         .optional("GET", "outdoor-activity-api/v1/{kind}", this::byIds)
         .optional("GET", "outdoor-activity-api/v1/{kind}/{id}", this::get)
         .auth("POST", "outdoor-activity-api/v1/places", rq -> create(rq, "places"))
         .auth("POST", "outdoor-activity-api/v1/events", rq -> create(rq, "events"))
         .auth("PUT", "outdoor-activity-api/v1/places/{id}", rq -> update(rq, "places"))
         .auth("PUT", "outdoor-activity-api/v1/events/{id}", rq -> update(rq, "events"))
         .auth("DELETE", "outdoor-activity-api/v1/{kind}/{id}", this::delete)
         .auth("PUT", "outdoor-activity-api/v1/{kind}/{id}/media", this::linkMedia)
         .auth("DELETE", "outdoor-activity-api/v1/{kind}/{id}/media", this::unlinkMedia)
         .optional("POST", "outdoor-activity-api/v1/places/search", this::searchByTags)
         .optional("GET", "tag-api/v1/things-to-do", this::thingsToDo);
    }

    // ---- reading

    private Reply get(Request rq) {
        String kind = activityKind(rq.param("kind"));
        Store.Activity a = store.activity(kind, rq.param("id"));
        if (a == null || !Store.visible(a, rq.user)) throw HttpError.notFound("no " + kind + " " + rq.param("id"));
        return Reply.ok(render(a, rq, null));
    }

    private Reply byIds(Request rq) {
        String kind = activityKind(rq.param("kind"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : rq.queryList("ids")) {
            Store.Activity a = store.activity(kind, id);
            if (a != null && Store.visible(a, rq.user)) out.add(render(a, rq, null));
        }
        return Reply.ok(out);
    }

    private static String activityKind(String raw) {
        String kind = Store.kindOrFail(raw);
        if (kind.equals("routes")) throw HttpError.notFound("routes are served by route-api");
        return kind;
    }

    // ---- writing

    private Reply create(Request rq, String kind) {
        Store.Account user = rq.requireUser();
        Store.Activity a = new Store.Activity(kind, store.newActivityId(), user.id);
        fill(a, rq.json(), rq);
        store.activities.put(a.id, a);
        return Reply.json(201, render(a, rq, null));
    }

    private Reply update(Request rq, String kind) {
        Store.Activity a = owned(rq, kind);
        fill(a, rq.json(), rq);
        a.modifiedAt = System.currentTimeMillis();
        return Reply.ok(render(a, rq, null));
    }

    private Reply delete(Request rq) {
        Store.Activity a = owned(rq, activityKind(rq.param("kind")));
        store.activities.remove(a.id);
        store.forget(a.kind, String.valueOf(a.id));
        return Reply.empty(204);
    }

    /** PUT .../media: adds the photos of a MediaRequest {media:[Media]} to the activity. */
    private Reply linkMedia(Request rq) {
        Store.Account user = rq.requireUser();
        Store.Activity a = store.activity(activityKind(rq.param("kind")), rq.param("id"));
        if (a == null || !Store.visible(a, user)) throw HttpError.notFound("no such activity");
        List<JsonObject> sent = Json.objects(Json.arr(rq.json(), "media"));
        if (sent.isEmpty()) throw HttpError.badRequest("media is empty");
        for (JsonObject m : sent) {
            JsonObject item = MediaApi.readModel(store, m, user.id, rq.base);
            a.media.removeIf(old -> Json.str(old, "id").equals(Json.str(item, "id")));
            a.media.add(item);
        }
        return Reply.ok(render(a, rq, null));
    }

    /** DELETE .../media with a MediaRequest body: the owner of the activity or of a photo removes it. */
    private Reply unlinkMedia(Request rq) {
        Store.Account user = rq.requireUser();
        Store.Activity a = store.activity(activityKind(rq.param("kind")), rq.param("id"));
        if (a == null || !Store.visible(a, user)) throw HttpError.notFound("no such activity");
        Set<String> ids = new HashSet<>();
        for (JsonObject m : Json.objects(Json.arr(rq.json(), "media"))) ids.add(Json.str(m, "id"));
        for (JsonObject m : a.media) {
            if (ids.contains(Json.str(m, "id")) && !Store.owns(user, a.ownerId)
                    && !user.id.equals(Json.str(m, "creatorUserId"))) {
                throw HttpError.forbidden("only the owner can remove this photo");
            }
        }
        if (!a.media.removeIf(m -> ids.contains(Json.str(m, "id")))) throw HttpError.notFound("no such photo here");
        return Reply.ok(render(a, rq, null));
    }

    private Store.Activity owned(Request rq, String kind) {
        Store.Account user = rq.requireUser();
        Store.Activity a = store.activity(kind, rq.param("id"));
        if (a == null || !Store.visible(a, user)) throw HttpError.notFound("no " + kind + " " + rq.param("id"));
        if (!Store.owns(user, a.ownerId)) throw HttpError.forbidden("only its creator can change this");
        return a;
    }

    /** Reads a CreatePlaceRequest or CreateEventRequest into the activity. */
    private void fill(Store.Activity a, JsonObject b, Request rq) {
        String name = Json.str(b, "name");
        if (name == null || name.isBlank()) throw HttpError.badRequest("name is required");
        double[] latLon = Json.pair(Json.obj(b, "location"));
        if (latLon == null || Math.abs(latLon[0]) > 90 || Math.abs(latLon[1]) > 180) {
            throw HttpError.badRequest("location.coordinates must be [lat, lon]");
        }
        String visibility = Json.str(b, "visibility") == null ? "PUBLIC" : Json.str(b, "visibility").toUpperCase(Locale.ROOT);
        if (!visibility.equals("PUBLIC") && !visibility.equals("PRIVATE")) {
            throw HttpError.badRequest("visibility must be PUBLIC or PRIVATE");
        }
        if (a.isPlace()) {
            String category = Json.str(b, "category");
            if (category == null || category.isBlank()) throw HttpError.badRequest("category is required");
            a.category = category.trim().toUpperCase(Locale.ROOT);
            a.facilities = new ArrayList<>();
            for (String f : Json.strings(b, "facilities")) a.facilities.add(f.trim().toUpperCase(Locale.ROOT));
        } else {
            String start = Json.str(b, "startTime");
            if (parseTime(start) == null) throw HttpError.badRequest("startTime must be an ISO date and time");
            Integer duration = Json.integer(b, "durationMinutes");
            if (duration == null || duration < 0) throw HttpError.badRequest("durationMinutes must be a number of minutes");
            a.startTime = start;
            a.durationMinutes = duration;
        }
        a.name = name.trim();
        a.description = Json.str(b, "description") == null ? "" : Json.str(b, "description");
        a.lat = latLon[0];
        a.lon = latLon[1];
        a.visibility = visibility;
        a.organizerName = Json.str(Json.obj(b, "organizer"), "displayName");
        a.contact = Json.obj(b, "contactInformation");
        a.media = new ArrayList<>();
        for (JsonObject m : Json.objects(Json.arr(b, "media"))) a.media.add(MediaApi.readModel(store, m, a.ownerId, rq.base));
    }

    // ---- places by tag, things to do, feed

    /** PlaceTagsRequest: places carrying any of the tags (all places when none), paged by distance. */
    private Reply searchByTags(Request rq) {
        JsonObject b = rq.json();
        SearchApi.Query q = SearchApi.Query.parse(b);
        Set<String> wanted = new HashSet<>(Json.strings(b, "tags"));
        List<Store.Activity> found = new ArrayList<>();
        for (Store.Activity a : SearchApi.nearby(store, q, "places", rq.user)) {
            if (wanted.isEmpty() || placeTags(a).stream().anyMatch(t -> wanted.contains(Json.str(t, "id")))) found.add(a);
        }
        return Reply.ok(SearchApi.page(found, q, a -> render(a, rq, q.distanceTo(a.lat, a.lon))));
    }

    /** MiraTroList: every thing to do, or those sharing a tag with tagIds. */
    private Reply thingsToDo(Request rq) {
        Set<String> wanted = new HashSet<>(rq.queryList("tagIds"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.data.thingsToDo) {
            List<String> tags = Json.strings(t, "tags");
            if (!wanted.isEmpty() && tags.stream().noneMatch(wanted::contains)) continue;
            String image = rq.base + "images/" + Json.str(t, "image") + ".png";
            out.add(Json.of("id", Json.num(t, "id").longValue(), "name", Json.str(t, "name"),
                    "description", Json.str(t, "description"), "tags", tags,
                    "media", List.of(Json.of("id", Json.str(t, "image"), "type", "IMAGE",
                            "urlOriginal", image, "urlResized", image))));
        }
        return Reply.ok(out);
    }

    private Reply feed(Request rq) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.data.feed) {
            out.add(Json.of("title", Json.str(item, "title"), "readingTime", Json.str(item, "readingTime"),
                    "imageUrl", rq.base + "images/" + Json.str(item, "image") + ".png",
                    "url", rq.base + "articles/" + Json.str(item, "slug")));
        }
        return Reply.ok(out);
    }

    private Reply article(Request rq) {
        for (JsonObject item : store.data.feed) {
            if (Json.str(item, "slug").equals(rq.param("slug"))) {
                return Reply.text("text/html; charset=utf-8", "<!doctype html><title>" + Json.str(item, "title")
                        + "</title><h1>" + Json.str(item, "title") + "</h1><p>Sample article served by the stand-in backend.</p>");
            }
        }
        throw HttpError.notFound("no such article");
    }

    /** The things-to-do tags of a place: those listing its category or one of its facilities. */
    List<JsonObject> placeTags(Store.Activity a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.data.tags) {
            boolean byCategory = Json.strings(t, "categories").contains(a.category);
            boolean byFacility = Json.strings(t, "facilities").stream().anyMatch(a.facilities::contains);
            if (byCategory || byFacility) {
                out.add(Json.of("id", Json.str(t, "id"), "displayName", Json.str(t, "displayName"), "rank", Json.integer(t, "rank")));
            }
        }
        out.sort(Comparator.comparing(t -> Json.integer(t, "rank")));
        return out;
    }

    // ---- rendering (app.event.dto.Place, EventDetail and Event share these keys)

    JsonObject render(Store.Activity a, Request rq, Double distance) {
        Store.Account owner = store.account(a.ownerId);
        String organizer = a.organizerName != null ? a.organizerName : owner == null ? null : owner.displayName();
        Data.Location near = store.data.nearest(a.lat, a.lon, 10_000);
        String address = near == null ? null : near.name() + ", " + near.county();
        List<JsonObject> facilities = new ArrayList<>();
        for (String f : a.facilities) {
            int code = FACILITIES.indexOf(f);
            facilities.add(Json.of("id", code < 0 ? 99 : code, "category", f));
        }
        JsonObject o = Json.of("id", a.id, "name", a.name, "description", a.description,
                "location", Json.point(a.lat, a.lon), "media", a.media, "facilities", facilities,
                "organizer", Json.of("displayName", organizer, "type", "USER", "userId", a.ownerId),
                "contactInformation", a.contact, "visibility", a.visibility,
                "createdAt", Store.isoMillis(a.createdAt), "distance", distance);
        if (a.isPlace()) {
            double[] avg = store.average("places", String.valueOf(a.id));
            o.addProperty("category", a.category);
            o.add("tags", Json.el(placeTags(a)));
            o.add("averageRating", Json.of("averageRating", avg[0], "ratingCount", (int) avg[1]));
            if (address != null) o.addProperty("formattedAddress", address);
        } else {
            o.addProperty("startTime", a.startTime);
            o.addProperty("durationMinutes", a.durationMinutes);
            o.addProperty("isRecurring", false);
            o.add("schedule", Json.of("instances", List.of(), "recurrenceRules", List.of()));
            if (address != null) o.addProperty("address", address);
        }
        return o;
    }

    /** Reads the date-time forms the app sends (ISO with offset or Z, or local time taken as UTC). */
    static Instant parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return LocalDateTime.parse(s.endsWith("Z") ? s.substring(0, s.length() - 1) : s).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
