/*
 * Acts as a second backend account, driven over plain HTTP, for test setup. `register` is the only
 * way to get an instance: it creates the account, authenticates with the same fixed password and
 * keeps the base URL and access token. The create methods return server ids, which `addPhoto` and
 * `review` take together with a kind path segment. Every JSON call goes through `send`, which
 * fails the test on any status of 300 or above and returns the body. `signInHere` writes this
 * account's token into the app's shared preferences, so the app under test acts as this user.
 */
package uk.co.norralio.getoutside.core;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubs.server.StubServer;

/**
 * Another user of the backend: registers on the stub server and creates places, events and
 * routes through its API, as that user would from their own phone. Test setup only.
 */
public final class OtherUser {
    /**
     * Paths are appended directly with no separator (e.g. `base + "oauth/register"`), so this is
     * expected to end in "/".
     */
    private final String base;
    /**
     * Bearer access token from `authenticate`; nothing here renews it.
     */
    private final String token;

    private OtherUser(String base, String token) {
        this.base = base;
        this.token = token;
    }

    public static OtherUser register(StubServer server, String email) throws IOException {
        String base = server.baseUrl();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("firstName", "Olive");
        user.addProperty("lastName", "Other");
        user.addProperty("password", "Password123");
        user.addProperty("sourceApp", "getoutside");
        // The register response is discarded, but `send` still asserts its status, so a refused
        // registration such as a repeated email stops the test here.
        send(base + "oauth/register", "POST", null, user.toString());
        JsonObject tokens = JsonParser.parseString(send(base + "oauth/authenticate?username="
            + URLEncoder.encode(email, "UTF-8") + "&password=Password123", "POST", null, "")).getAsJsonObject();
        return new OtherUser(base, tokens.get("accessToken").getAsString());
    }

    /** A public place at [lat, lon]; returns its id. */
    public int createPlace(String name, String category, double lat, double lon, String... facilities) throws IOException {
        // Builds the facilities as a JSON string list: ("toilets", "parking") gives
        // `"toilets","parking"`, and no arguments give an empty array.
        StringBuilder list = new StringBuilder();
        for (String f : facilities) {
            list.append(list.length() == 0 ? "" : ",").append('"').append(f).append('"');
        }
        // Place coordinates are written in the order [lat, lon].
        return id(send(base + "outdoor-activity-api/v1/places", "POST", token, "{\"name\":\"" + name
            + "\",\"description\":\"A place to visit\",\"category\":\"" + category + "\",\"location\":{\"type\":\"Point\","
            + "\"coordinates\":[" + lat + "," + lon + "]},\"visibility\":\"PUBLIC\",\"facilities\":[" + list + "]}"));
    }

    /** A public event at [lat, lon], starting at an ISO time; returns its id. */
    public int createEvent(String name, double lat, double lon, String startTime, int minutes) throws IOException {
        // `startTime` is inserted into the JSON exactly as passed, and `minutes` as a bare number.
        return id(send(base + "outdoor-activity-api/v1/events", "POST", token, "{\"name\":\"" + name
            + "\",\"description\":\"An event\",\"location\":{\"type\":\"Point\",\"coordinates\":[" + lat + "," + lon
            + "]},\"visibility\":\"PUBLIC\",\"startTime\":\"" + startTime + "\",\"durationMinutes\":" + minutes + "}"));
    }

    /** A public walking route of two points starting at [lat, lon]; returns its id. */
    public int createRoute(String name, double lat, double lon) throws IOException {
        // Route coordinates are written as [lon, lat]. The second point lies 0.01 degrees further
        // in both axes: [[lon, lat], [lon + 0.01, lat + 0.01]].
        return id(send(base + "route-api/v1/routes", "POST", token, "{\"type\":\"FeatureCollection\",\"metadata\":{"
            + "\"name\":\"" + name + "\",\"visibility\":\"PUBLIC\",\"activity\":\"ON_FOOT_WALKING\"},\"features\":[{"
            + "\"type\":\"Feature\",\"properties\":{\"kind\":\"TRACK_SEGMENT\"},\"geometry\":{\"type\":\"LineString\","
            + "\"coordinates\":[[" + lon + "," + lat + "],[" + (lon + 0.01) + "," + (lat + 0.01) + "]]}}]}"));
    }

    /** Makes this user the one signed in on the device (stores the tokens as TokenRepository.saveTokens does). */
    public void signInHere() {
        // Uses the same preference file and keys that `UserActions.accessToken` reads. Only the
        // access token was kept from `authenticate`, so the refresh entry gets a fixed string.
        // `commit` writes synchronously, so the token is in place before the app next reads it.
        org.robolectric.RuntimeEnvironment.getApplication()
            .getSharedPreferences("GLOBALS", android.content.Context.MODE_PRIVATE).edit()
            .putString("ACCESS_TOKEN_KEY", token).putString("REFRESH_TOKEN_KEY", "none").commit();
    }

    /**
     * Uploads a photo (a small PNG) as the app does and links it to one of the activities (kind:
     * places, events); returns the media id the server gave it.
     */
    public String addPhoto(String kind, int id) throws IOException {
        // A 40×30 RGB image, left at its initial black pixels, is encoded as PNG bytes in memory.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        // The multipart body is written by hand: one part named "file", the PNG bytes, then the
        // closing boundary ending in "--".
        String boundary = "w3dboundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.png\"\r\n"
            + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png.toByteArray());
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "media-access-api/v2/images/" + kind).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // `getResponseCode` sends the request. The assertion comes before `getInputStream`, which
        // throws on error statuses, so a failure reports the status code.
        assertTrue("upload answered " + connection.getResponseCode(), connection.getResponseCode() < 300);
        String mediaId;
        try (InputStream in = connection.getInputStream()) {
            mediaId = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                .get("id").getAsString();
        }
        // Uploading alone does not attach the image. This PUT links the returned media id to the
        // activity, using the same kind segment as the upload: "places" gives `images/places` and
        // then `places/{id}/media`.
        send(base + "outdoor-activity-api/v1/" + kind + "/" + id + "/media", "PUT", token,
            "{\"media\":[{\"id\":\"" + mediaId + "\",\"type\":\"IMAGE\"}]}");
        return mediaId;
    }

    /** Rates and reviews an activity (kind: places, events, routes) with a tag, as the app's review screen sends it. */
    public void review(String kind, int id, int rating, String text, String tag) throws IOException {
        // Sends a single tag as a one-element array and an empty media list.
        send(base + "rating-and-review-api/v2/" + kind + "/" + id + "/my-rating", "PUT", token,
            "{\"rating\":" + rating + ",\"review\":\"" + text + "\",\"tags\":[\"" + tag + "\"],\"media\":[]}");
    }

    /**
     * Expects a JSON object with a numeric "id"; a missing field makes `get` return null and the
     * call fails.
     */
    private static int id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * `token` is null only for register and authenticate, which therefore carry no Authorization
     * header.
     */
    private static String send(String url, String method, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        // The Apikey header is sent on every call made through this method.
        connection.setRequestProperty("Apikey", "YOUR_API_KEY");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A body is always written, even an empty one, so every method used here goes out with a
        // request body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // This check comes before the response is read because `getInputStream` throws on 4xx and
        // 5xx statuses. The failure message names the URL and status.
        assertTrue(url + " answered " + status, status < 300);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(text);
        }
        return text.toString(StandardCharsets.UTF_8);
    }
}
