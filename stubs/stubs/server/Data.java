/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * The small sample data files it ships in stubs/stubs/server/data/: place names for location
 * search, facilities, things to do, the feed, data providers, shortcut images, review tags and
 * report reasons. They are found on the class path when copied there, else through the
 * stubs.server.data system property, else under stubs/stubs/server/data or
 * target/staged-src/stubs/server/data from the working directory or a folder above it.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Data {
    record Location(String name, double lat, double lon, String district, String county,
                    String region, String postCode) {}

    record Facility(String category, double lat, double lon) {}

    final List<Location> locations = new ArrayList<>();
    final List<Facility> facilities = new ArrayList<>();
    final List<String> providers;
    final List<JsonObject> feed;
    final List<JsonObject> staticMedia;
    private final JsonObject reviewTagsByType;
    final List<JsonObject> moderationReasons;
    final List<JsonObject> tags;
    final List<JsonObject> thingsToDo;

    Data() {
        for (JsonObject o : Json.objects(Json.arr(load("locations.json"), "locations"))) {
            locations.add(new Location(Json.str(o, "name"), Json.num(o, "lat"), Json.num(o, "lon"),
                    Json.str(o, "district"), Json.str(o, "county"), Json.str(o, "region"), Json.str(o, "postCode")));
        }
        for (JsonObject o : Json.objects(Json.arr(load("facilities.json"), "facilities"))) {
            facilities.add(new Facility(Json.str(o, "category"), Json.num(o, "lat"), Json.num(o, "lon")));
        }
        providers = Json.strings(load("providers.json"), "providers");
        feed = Json.objects(Json.arr(load("rss-feed.json"), "items"));
        staticMedia = Json.objects(Json.arr(load("static-media.json"), "media"));
        JsonObject reviews = load("reviews.json");
        reviewTagsByType = Json.obj(reviews, "tags");
        moderationReasons = Json.objects(Json.arr(reviews, "moderationReasons"));
        JsonObject things = load("things-to-do.json");
        tags = Json.objects(Json.arr(things, "tags"));
        thingsToDo = Json.objects(Json.arr(things, "thingsToDo"));
    }

    /** The review tags for a target type ("places", "events", "routes"); empty when none. */
    List<JsonObject> reviewTags(String targetType) {
        return Json.objects(Json.arr(reviewTagsByType, targetType));
    }

    /** The sample location nearest to a point, if one lies within maxMetres. */
    Location nearest(double lat, double lon, double maxMetres) {
        return locations.stream()
                .filter(l -> Geo.distance(lat, lon, l.lat(), l.lon()) <= maxMetres)
                .min(Comparator.comparingDouble(l -> Geo.distance(lat, lon, l.lat(), l.lon())))
                .orElse(null);
    }

    private static JsonObject load(String file) {
        try (InputStream in = Data.class.getResourceAsStream("data/" + file)) {
            if (in != null) return Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return Json.parse(Files.readString(dataDir().resolve(file))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("stub server data file " + file, e);
        }
    }

    private static Path dataDir() {
        String configured = System.getProperty("stubs.server.data");
        if (configured != null) return Path.of(configured);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            for (String sub : new String[] {"stubs/stubs/server/data", "target/staged-src/stubs/server/data"}) {
                Path candidate = dir.resolve(sub);
                if (Files.isDirectory(candidate)) return candidate;
            }
        }
        throw new IllegalStateException("stub server data files not found: run from the project folder "
                + "or set -Dstubs.server.data=<path to stubs/stubs/server/data>");
    }
}
