/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * A tiny router: "METHOD a/b/{param}" patterns relative to the base URL, each with the access
 * it needs. Literal segments win over {params}, so "places/search" beats "{kind}/{id}".
 */
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Reply handle(Request rq) throws Exception;
    }

    /** OPEN: no token looked at. OPTIONAL: a token, if sent, must be valid. AUTH: token required. */
    enum Access { OPEN, OPTIONAL, AUTH }

    record Route(String method, String[] parts, Access access, Handler handler) {
        int literals() {
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            return n;
        }

        Map<String, String> match(List<String> segments) {
            if (segments.size() != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), segments.get(i));
                else if (!p.equals(segments.get(i))) return null;
            }
            return params;
        }
    }

    record Match(Route route, Map<String, String> params) {}

    private final List<Route> routes = new ArrayList<>();

    Router open(String method, String pattern, Handler h) {
        return add(method, pattern, Access.OPEN, h);
    }

    Router optional(String method, String pattern, Handler h) {
        return add(method, pattern, Access.OPTIONAL, h);
    }

    Router auth(String method, String pattern, Handler h) {
        return add(method, pattern, Access.AUTH, h);
    }

    private Router add(String method, String pattern, Access access, Handler h) {
        routes.add(new Route(method, pattern.split("/"), access, h));
        return this;
    }

    Match match(String method, List<String> segments) {
        Match best = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            if (best == null || r.literals() > best.route().literals()) best = new Match(r, params);
        }
        if (best != null) return best;
        if (pathKnown) throw new HttpError(405, "METHOD_NOT_ALLOWED", method + " is not served here");
        throw HttpError.notFound("no endpoint " + String.join("/", segments));
    }
}
