/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * Everything the server knows, in memory: accounts, places and events, routes, media, ratings,
 * reports and feedback, plus the sample data files. Handlers run one at a time on this object.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class Store {
    static final List<String> KINDS = List.of("places", "events", "routes");

    final Data data = new Data();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> accountsByEmail = new HashMap<>();
    final Map<Integer, Activity> activities = new TreeMap<>();
    final Map<Integer, RouteRec> routes = new TreeMap<>();
    final Map<String, MediaRec> media = new LinkedHashMap<>();
    final List<Rating> ratings = new ArrayList<>();
    final List<JsonObject> moderationRequests = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    private int nextActivityId = 1001;
    private int nextRouteId = 5001;
    private long nextId = 1;

    static final class Account {
        final String id = UUID.randomUUID().toString();
        final String email;
        final String firstName;
        final String lastName;
        private final String passwordHash;
        int failedLogins;
        long lockedUntil;
        /** Bookmarked ids by kind ("places", "events", "routes"). */
        final Map<String, Set<String>> bookmarks = new LinkedHashMap<>();
        boolean inspiration;
        boolean detailsOffers;
        /** Home location as {lat, lon}, or null. */
        double[] home;

        Account(String email, String firstName, String lastName, String password) {
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.passwordHash = hash(password);
            for (String kind : KINDS) bookmarks.put(kind, new LinkedHashSet<>());
        }

        boolean passwordIs(String password) {
            return passwordHash.equals(hash(password == null ? "" : password));
        }

        String displayName() {
            return (firstName + " " + lastName).trim();
        }

        private static String hash(String password) {
            try {
                byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
                return HexFormat.of().formatHex(d);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A place or an event, as created through outdoor-activity-api. */
    static final class Activity {
        final String kind;
        final int id;
        final String ownerId;
        final long createdAt = System.currentTimeMillis();
        long modifiedAt = createdAt;
        String name, description, category, visibility, startTime, organizerName;
        Integer durationMinutes;
        List<String> facilities = new ArrayList<>();
        List<JsonObject> media = new ArrayList<>();
        double lat, lon;
        JsonObject contact;

        Activity(String kind, int id, String ownerId) {
            this.kind = kind;
            this.id = id;
            this.ownerId = ownerId;
        }

        boolean isPlace() {
            return kind.equals("places");
        }
    }

    static final class RouteRec {
        final int id;
        final String ownerId;
        final long createdAt = System.currentTimeMillis();
        long modifiedAt = createdAt;
        int version = 1;
        /** "gpx" (route-api v0.5) or "geojson" (v1): the form the route was last sent in. */
        String format;
        byte[] gpx;
        JsonObject geoJson;
        JsonObject characteristics = new JsonObject();
        JsonObject metadata = new JsonObject();
        /** Track as {lat, lon, elevation or NaN}. */
        List<double[]> points = new ArrayList<>();
        double distance, ascent;
        String visibility = "PRIVATE";

        RouteRec(int id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }

        String name() {
            return Json.str(metadata, "name");
        }

        String activity() {
            return Json.str(characteristics, "activity");
        }
    }

    static final class MediaRec {
        final String id, ownerId, activityType, contentType, filename;
        final byte[] bytes;
        final JsonObject metadata;
        final Set<String> likes = new LinkedHashSet<>();

        MediaRec(String id, String ownerId, String activityType, String contentType, String filename,
                 byte[] bytes, JsonObject metadata) {
            this.id = id;
            this.ownerId = ownerId;
            this.activityType = activityType;
            this.contentType = contentType;
            this.filename = filename;
            this.bytes = bytes;
            this.metadata = metadata;
        }
    }

    static final class Rating {
        final long id;
        final String targetType, targetId, userId;
        double rating;
        String review;
        List<String> tags = new ArrayList<>();
        List<JsonObject> media = new ArrayList<>();
        long date = System.currentTimeMillis();

        Rating(long id, String targetType, String targetId, String userId) {
            this.id = id;
            this.targetType = targetType;
            this.targetId = targetId;
            this.userId = userId;
        }
    }

    // ---- ids and names

    int newActivityId() {
        return nextActivityId++;
    }

    int newRouteId() {
        return nextRouteId++;
    }

    long newId() {
        return nextId++;
    }

    /** "places", "events" or "routes" for the forms the app and tests use (place, PLACE ...); else null. */
    static String kind(String raw) {
        if (raw == null) return null;
        String k = raw.toLowerCase();
        if (!k.endsWith("s")) k = k + "s";
        return KINDS.contains(k) ? k : null;
    }

    static String kindOrFail(String raw) {
        String k = kind(raw);
        if (k == null) throw HttpError.notFound("unknown activity kind '" + raw + "'");
        return k;
    }

    // ---- lookups

    Account account(String id) {
        return accounts.get(id);
    }

    Activity activity(String kind, String id) {
        Integer n = number(id);
        Activity a = n == null ? null : activities.get(n);
        return a != null && a.kind.equals(kind) ? a : null;
    }

    RouteRec route(String id) {
        Integer n = number(id);
        return n == null ? null : routes.get(n);
    }

    static Integer number(String id) {
        try {
            return id == null ? null : Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean owns(Account user, String ownerId) {
        return user != null && user.id.equals(ownerId);
    }

    static boolean visible(Activity a, Account user) {
        return !"PRIVATE".equalsIgnoreCase(a.visibility) || owns(user, a.ownerId);
    }

    /** Public routes are listed and fetched by anyone; unlisted ones fetched by id only; private ones by the owner. */
    static boolean visible(RouteRec r, Account user, boolean listing) {
        return owns(user, r.ownerId) || "PUBLIC".equals(r.visibility)
                || (!listing && "UNLISTED".equals(r.visibility));
    }

    /** Whether a place, event or route with this id exists and the user may see it. */
    boolean targetVisible(String kind, String id, Account user) {
        if ("routes".equals(kind)) {
            RouteRec r = route(id);
            return r != null && visible(r, user, false);
        }
        Activity a = activity(kind, id);
        return a != null && visible(a, user);
    }

    List<Rating> ratingsFor(String kind, String id) {
        List<Rating> out = new ArrayList<>();
        for (Rating r : ratings) if (r.targetType.equals(kind) && r.targetId.equals(id)) out.add(r);
        return out;
    }

    Rating ratingBy(String kind, String id, String userId) {
        for (Rating r : ratings) {
            if (r.targetType.equals(kind) && r.targetId.equals(id) && r.userId.equals(userId)) return r;
        }
        return null;
    }

    /** {average, count} of the ratings of a target. */
    double[] average(String kind, String id) {
        List<Rating> list = ratingsFor(kind, id);
        double sum = 0;
        for (Rating r : list) sum += r.rating;
        return new double[] {list.isEmpty() ? 0 : sum / list.size(), list.size()};
    }

    /** Drops what refers to a deleted place, event or route: bookmarks and ratings. */
    void forget(String kind, String id) {
        for (Account a : accounts.values()) a.bookmarks.get(kind).remove(id);
        ratings.removeIf(r -> r.targetType.equals(kind) && r.targetId.equals(id));
    }

    // ---- time formats the app reads

    private static final DateTimeFormatter MILLIS_Z =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SECONDS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter OFFSET =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(ZoneOffset.UTC);

    /** 2024-05-01T10:00:00.000Z: activity createdAt (ActivityMapper.parseDateTime). */
    static String isoMillis(long t) {
        return MILLIS_Z.format(Instant.ofEpochMilli(t));
    }

    /** 2024-05-01T10:00:00: route metadata dates (DateConverterAdapter). */
    static String isoSeconds(long t) {
        return SECONDS.format(Instant.ofEpochMilli(t));
    }

    /** 2024-05-01T10:00:00.000+0000: review dates (ReviewMapper). */
    static String isoOffset(long t) {
        return OFFSET.format(Instant.ofEpochMilli(t));
    }
}
