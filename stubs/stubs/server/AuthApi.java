/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * The sign-in service (oauth/*), a plain stand-in for app.auth.AuthApi and OAuthRefreshApi:
 * registers accounts, signs them in, refreshes tokens and reads the profile. Refusals carry the
 * error entity the app parses (app.login.AuthErrorEntity):
 *   CP-007 email already registered (409)      CP-002 wrong email or password (400)
 *   CP-003 too many failed sign-ins (429)      CP-004 no account for the email (404)
 *   CP-005 invalid request (400)               CP-006 refresh token not valid (400)
 * CP-001 is never sent: the app's RegisterUseCase reads CP-001 from register as a server-side
 * failure (an HTTP error) and any other code as "email already in use".
 * After MAX_FAILURES wrong passwords in a row the account is locked for LOCK_MILLIS (a password
 * reset unlocks it).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AuthApi {
    static final int MAX_FAILURES = 5;
    static final long LOCK_MILLIS = 15 * 60 * 1000;
    static final int MIN_PASSWORD = 8;

    private final Store store;
    private final Tokens tokens;

    AuthApi(Store store, Tokens tokens) {
        this.store = store;
        this.tokens = tokens;
    }

    void routes(Router r) {
        r.open("POST", "oauth/authenticate", this::authenticate)
         .open("POST", "oauth/register", this::register)
         .open("POST", "oauth/resetPassword", this::resetPassword)
         .open("POST", "oauth/refreshToken", this::refreshToken)
         .auth("GET", "oauth/me/profile/jwt", this::profile);
    }

    private static HttpError error(int status, String code, String message) {
        return new HttpError(status, code, message);
    }

    /** The app sends its key in an Apikey header on every sign-in call except refresh and profile. */
    private static void requireApiKey(Request rq) {
        String key = rq.header("Apikey");
        if (key == null || key.isBlank()) throw error(403, "CP-005", "Apikey header missing");
    }

    private Reply authenticate(Request rq) {
        requireApiKey(rq);
        Map<String, String> form = form(rq);
        String email = first(rq.query("username"), form.get("username"));
        String password = first(rq.query("password"), form.get("password"));
        if (email == null || email.isBlank() || password == null) {
            throw error(400, "CP-005", "username and password are required");
        }
        Store.Account a = store.accountsByEmail.get(email.trim().toLowerCase());
        if (a == null) throw error(404, "CP-004", "No account found for " + email.trim());
        long now = System.currentTimeMillis();
        if (a.lockedUntil > now) throw error(429, "CP-003", "Too many failed attempts; try again later");
        if (!a.passwordIs(password)) {
            if (++a.failedLogins >= MAX_FAILURES) {
                a.lockedUntil = now + LOCK_MILLIS;
                a.failedLogins = 0;
                throw error(429, "CP-003", "Too many failed attempts; try again later");
            }
            throw error(400, "CP-002", "Invalid email or password");
        }
        a.failedLogins = 0;
        return Reply.ok(tokens.issue(a));
    }

    private Reply register(Request rq) {
        requireApiKey(rq);
        JsonObject body = rq.json();
        String email = trimmed(Json.str(body, "email"));
        String first = trimmed(Json.str(body, "firstName"));
        String last = trimmed(Json.str(body, "lastName"));
        String password = Json.str(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw error(400, "CP-005", "A valid email address is required");
        }
        if (first == null || last == null) throw error(400, "CP-005", "First and last name are required");
        if (password == null || password.length() < MIN_PASSWORD) {
            throw error(400, "CP-005", "The password needs at least " + MIN_PASSWORD + " characters");
        }
        String key = email.toLowerCase();
        if (store.accountsByEmail.containsKey(key)) {
            throw error(409, "CP-007", "An account already exists for " + email);
        }
        Store.Account a = new Store.Account(email, first, last, password);
        store.accounts.put(a.id, a);
        store.accountsByEmail.put(key, a);
        // RegisterUseCase reads any JSON body as an error entity, so success has no body at all.
        return Reply.empty(201);
    }

    private Reply resetPassword(Request rq) {
        requireApiKey(rq);
        String email = trimmed(Json.str(rq.json(), "email"));
        Store.Account a = email == null ? null : store.accountsByEmail.get(email.toLowerCase());
        if (a == null) throw error(404, "CP-004", "No account found for " + email);
        store.passwordResets.add(a.email);
        a.failedLogins = 0;
        a.lockedUntil = 0;
        return Reply.empty(200);
    }

    private Reply refreshToken(Request rq) {
        Map<String, String> form = form(rq);
        String userId = tokens.spendRefresh(first(rq.query("refreshToken"), form.get("refreshToken")));
        Store.Account a = userId == null ? null : store.account(userId);
        if (a == null) throw error(400, "CP-006", "The refresh token is not valid");
        return Reply.ok(tokens.issue(a));
    }

    private Reply profile(Request rq) {
        Store.Account a = rq.requireUser();
        return Reply.ok(Json.of("email", a.email, "firstName", a.firstName, "lastName", a.lastName,
                "objectId", a.id, "roles", List.of("USER"), "userId", a.id, "username", a.email));
    }

    /** Parameters of an application/x-www-form-urlencoded body, if the call sent one. */
    private static Map<String, String> form(Request rq) {
        Map<String, String> out = new HashMap<>();
        String type = rq.header("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded") || rq.body.length == 0) return out;
        for (String pair : rq.text().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static String trimmed(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }
}
