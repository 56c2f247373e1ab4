/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * One incoming call: path parameters, query, headers, body, and the signed-in account if any.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Request {
    final String method;
    final Map<String, String> params;
    final Map<String, List<String>> query;
    final Headers headers;
    final byte[] body;
    /** The server's base URL, ending in '/'. */
    final String base;
    /** The account whose access token came with the call, or null. */
    Store.Account user;

    Request(String method, Map<String, String> params, Map<String, List<String>> query,
            Headers headers, byte[] body, String base) {
        this.method = method;
        this.params = params;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.base = base;
    }

    String param(String name) {
        return params.get(name);
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a query parameter, each also split at commas ("a,b" and a&a give the same). */
    List<String> queryList(String name) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(name, List.of())) {
            for (String part : v.split(",")) if (!part.isBlank()) out.add(part.trim());
        }
        return out;
    }

    int queryInt(String name, int fallback) {
        String v = query(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("query parameter '" + name + "' must be a whole number");
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; 400 when it is missing or not an object. */
    JsonObject json() {
        try {
            JsonElement e = Json.parse(text());
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw HttpError.badRequest("body is not valid JSON: " + e.getMessage());
        }
        throw HttpError.badRequest("a JSON object body is required");
    }

    Store.Account requireUser() {
        if (user == null) throw HttpError.unauthorized("sign in required");
        return user;
    }
}
