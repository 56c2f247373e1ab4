/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * user-account-api (account.preferences.api.UserAccountApi, app.account.homelocation.HomeLocationApi):
 * the signed-in user's lists (what they authored, derived from the store, and their bookmarks,
 * shared with route-api's route bookmarks), marketing preferences and home location. The home
 * location is GeoJSON, [lon, lat] (SaveUserHomeLocationUseCase), with the nearest sample place
 * name as its address.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private static final String ME = "user-account-api/v1/me";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void routes(Router r) {
        r.auth("GET", ME, this::me)
         .auth("PUT", ME + "/{where}/{activityType}/{id}", rq -> list(rq, true))
         .auth("DELETE", ME + "/{where}/{activityType}/{id}", rq -> list(rq, false))
         .auth("GET", ME + "/preferences/marketing", rq -> Reply.ok(marketing(rq.requireUser())))
         .auth("PUT", ME + "/preferences/marketing", this::setMarketing)
         .auth("GET", ME + "/home-location", this::home)
         .auth("PUT", ME + "/home-location", this::setHome);
    }

    /** UserAccountResponse {userId, communicationChannels, authored, bookmarks, invitations}. */
    private Reply me(Request rq) {
        Store.Account a = rq.requireUser();
        Map<String, List<String>> authored = Map.of("places", new ArrayList<>(), "events", new ArrayList<>(), "routes", new ArrayList<>());
        for (Store.Activity act : store.activities.values()) {
            if (act.ownerId.equals(a.id)) authored.get(act.kind).add(String.valueOf(act.id));
        }
        for (Store.RouteRec route : store.routes.values()) {
            if (route.ownerId.equals(a.id)) authored.get("routes").add(String.valueOf(route.id));
        }
        return Reply.ok(Json.of("userId", a.id,
                "communicationChannels", List.of(Json.of("preferred", true, "value", a.email)),
                "authored", authored, "bookmarks", a.bookmarks,
                "invitations", Map.of("places", List.of(), "events", List.of(), "routes", List.of())));
    }

    /** PUT/DELETE me/bookmarks/{places|events|routes}/{id}: adds or removes a bookmark. */
    private Reply list(Request rq, boolean add) {
        Store.Account a = rq.requireUser();
        if (!"bookmarks".equals(rq.param("where"))) throw HttpError.badRequest("only the bookmarks list can be changed");
        String kind = Store.kindOrFail(rq.param("activityType")), id = rq.param("id");
        if (add && !store.targetVisible(kind, id, a)) throw HttpError.notFound("no " + kind + " " + id);
        if (add) a.bookmarks.get(kind).add(id);
        else a.bookmarks.get(kind).remove(id);
        return Reply.empty(204);
    }

    private static JsonObject marketing(Store.Account a) {
        return Json.of("inspiration", a.inspiration, "detailsOffers", a.detailsOffers);
    }

    private Reply setMarketing(Request rq) {
        Store.Account a = rq.requireUser();
        JsonObject b = rq.json();
        Boolean inspiration = Json.bool(b, "inspiration"), offers = Json.bool(b, "detailsOffers");
        if (inspiration == null || offers == null) throw HttpError.badRequest("inspiration and detailsOffers are required");
        a.inspiration = inspiration;
        a.detailsOffers = offers;
        return Reply.ok(marketing(a));
    }

    private Reply home(Request rq) {
        Store.Account a = rq.requireUser();
        if (a.home == null) throw HttpError.notFound("no home location set");
        return Reply.ok(homeJson(a));
    }

    /** HomeLocationParam {"location":{"type":"Point","coordinates":[lon, lat]}}. */
    private Reply setHome(Request rq) {
        Store.Account a = rq.requireUser();
        double[] lonLat = Json.pair(Json.obj(rq.json(), "location"));
        if (lonLat == null || Math.abs(lonLat[0]) > 180 || Math.abs(lonLat[1]) > 90) {
            throw HttpError.badRequest("location.coordinates must be [lon, lat]");
        }
        a.home = new double[] {lonLat[1], lonLat[0]};
        return Reply.ok(homeJson(a));
    }

    /** TemporaryHomeLocation {location, address {county, district, name}}. */
    private JsonObject homeJson(Store.Account a) {
        Data.Location near = store.data.nearest(a.home[0], a.home[1], 20_000);
        return Json.of("location", Json.point(a.home[1], a.home[0]), "address", near == null ? null
                : Json.of("county", near.county(), "district", near.district(), "name", near.name()));
    }
}
