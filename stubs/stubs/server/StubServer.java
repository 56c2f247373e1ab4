/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * The real backend (every endpoint in /work/shared/endpoints.md, under one base URL) can't be
 * had, so this small server does the same work in memory from what the app sends. It listens on
 * 127.0.0.1 only.
 *
 *   StubServer server = StubServer.start(0);   // 0 = any free port
 *   String base = server.baseUrl();            // "http://127.0.0.1:<port>/"
 *   server.stop();
 *
 * or: java stubs.server.StubServer [port]     (default 8089; prints the base URL)
 *
 * Access: oauth/* (except the profile), media files and pictures need no token; calls that
 * change data or read the user's own data need "Authorization: Bearer <access token>" (401
 * otherwise); public reads take a token when one is sent (401 if it is unknown or expired) and
 * serve guests too ("Bearer null", which the app sends when signed out, counts as none).
 */
package stubs.server;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService workers;
    private final String baseUrl;
    private final Store store;
    private final Tokens tokens;
    private final Router router = new Router();
    private final boolean log = Boolean.getBoolean("stubs.server.log");

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store();
        tokens = new Tokens(baseUrl + "oauth");
        ActivityApi activities = new ActivityApi(store);
        new AuthApi(store, tokens).routes(router);
        new AccountApi(store).routes(router);
        activities.routes(router);
        new SearchApi(store, activities).routes(router);
        new MediaApi(store).routes(router);
        new RatingApi(store).routes(router);
        new RouteApi(store).routes(router);
        workers = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server could not listen on port " + port, e);
        }
    }

    /** Every call answered so far, as "METHOD /path -> status" (for tests to see what the app sent). */
    private final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());

    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The base URL the app's Retrofit instances take, ending in '/'. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** Faults set by failNext: a path fragment and the status its next call gets. */
    private final Map<String, Integer> faults = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Answers the next call whose path contains pathPart with this status instead of serving it,
     * as a failing backend would (for tests of the app's error paths).
     */
    public void failNext(String pathPart, int status) {
        faults.put(pathPart, status);
    }

    private void fault(String rawPath) {
        synchronized (faults) {
            for (Map.Entry<String, Integer> f : faults.entrySet()) {
                if (rawPath.contains(f.getKey())) {
                    faults.remove(f.getKey());
                    throw new HttpError(f.getValue(), "SERVER_ERROR", "the backend failed (failNext)");
                }
            }
        }
    }

    /** Makes every access token issued so far expired (refresh tokens still work): the app must refresh. */
    public void expireAccessTokens() {
        synchronized (store) {
            tokens.expireAccessTokens();
        }
    }

    /** Refuses every refresh token issued so far: with expired access tokens, the session has ended. */
    public void revokeRefreshTokens() {
        synchronized (store) {
            tokens.revokeRefreshTokens();
        }
    }

    /** What the server kept of what the app sent, as a JSON array: "feedback" or "moderationRequests". */
    public String received(String what) {
        synchronized (store) {
            return Json.el(what.equals("feedback") ? store.feedback : store.moderationRequests).toString();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            fault(rawPath);
            Router.Match match = router.match(method, segments(rawPath));
            Request rq = new Request(method, match.params(), query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), ex.getRequestBody().readAllBytes(), baseUrl);
            synchronized (store) {
                if (match.route().access() != Router.Access.OPEN) rq.user = signedIn(rq, match.route().access());
                reply = match.route().handler().handle(rq);
            }
        } catch (HttpError e) {
            reply = e.toReply();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException
                 | IndexOutOfBoundsException | NumberFormatException e) {
            // What Gson and the parsers throw for a body of the wrong shape.
            reply = HttpError.badRequest(e.getClass().getSimpleName() + ": " + e.getMessage()).toReply();
        } catch (Exception e) {
            reply = new HttpError(500, "SERVER_ERROR", String.valueOf(e)).toReply();
        }
        if (log) System.err.println("stub-server " + method + " " + rawPath + " -> " + reply.status);
        calls.add(method + " " + rawPath + " -> " + reply.status);
        try (ex) {
            if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean noBody = reply.body.length == 0 || reply.status == 204 || method.equals("HEAD");
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException e) {
            if (log) System.err.println("stub-server: reply not sent: " + e);
        }
    }

    /** The account of the call's bearer token; null for a guest where that is allowed, else 401. */
    private Store.Account signedIn(Request rq, Router.Access access) {
        String header = rq.header("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        if (token == null || token.isEmpty() || token.equals("null")) {
            if (access == Router.Access.AUTH) throw HttpError.unauthorized("an access token is required");
            return null;
        }
        String userId = tokens.userOf(token);
        Store.Account a = userId == null ? null : store.account(userId);
        if (a == null) throw HttpError.unauthorized("the access token is unknown or expired");
        return a;
    }

    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
