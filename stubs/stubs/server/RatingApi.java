/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * rating-and-review-api (app.feedback.upload.RatingApi, app.rating.RatingApi): each user's
 * rating and review of a place, event or route, the summary (average, counts, tag counts), the
 * paged reviews (only those with text, newest first, optionally without the caller's own), review
 * tags and report reasons from data/reviews.json, reports of content, and app feedback (kept).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class RatingApi {
    private static final Set<String> CONTEXT_TYPES = Set.of("EVENT", "PLACE", "REVIEW", "ROUTE");
    private static final Set<String> CONTENT_TYPES = Set.of("IMAGE", "REVIEW", "TEXT", "WHOLE_OBJECT");
    private static final String V2 = "rating-and-review-api/v2/";

    private final Store store;

    RatingApi(Store store) {
        this.store = store;
    }

    void routes(Router r) {
        r.optional("GET", V2 + "{targetType}/tags", rq -> Reply.ok(store.data.reviewTags(Store.kindOrFail(rq.param("targetType")))))
         .optional("GET", V2 + "{targetType}/{targetId}", this::summary)
         .optional("GET", V2 + "{targetType}/{targetId}/my-rating", this::myRating)
         .auth("PUT", V2 + "{targetType}/{targetId}/my-rating", this::rate)
         .optional("GET", V2 + "{targetType}/{targetId}/reviews", this::reviews)
         .auth("PUT", "rating-and-review-api/v3/routes/{route_id}/my-rating", this::rateRoute)
         .optional("GET", "rating-and-review-api/v1/moderation-requests/reasons", rq -> Reply.ok(store.data.moderationReasons))
         .auth("POST", "rating-and-review-api/v1/moderation-requests", this::report)
         .optional("POST", "rating-and-review-api/v1/feedback", this::feedback);
    }

    /** {kind, id} of the target in the path; 404 unless it exists and the caller may see it. */
    private String[] target(Request rq, String kindParam, String idParam) {
        String kind = Store.kindOrFail(kindParam == null ? "routes" : rq.param(kindParam));
        String id = rq.param(idParam);
        if (!store.targetVisible(kind, id, rq.user)) throw HttpError.notFound("no " + kind + " " + id);
        return new String[] {kind, id};
    }

    /** GetRatingSummaryResponse. */
    private Reply summary(Request rq) {
        String[] t = target(rq, "targetType", "targetId");
        List<Store.Rating> list = store.ratingsFor(t[0], t[1]);
        double[] avg = store.average(t[0], t[1]);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Rating r : list) for (String tag : r.tags) counts.merge(tag, 1, Integer::sum);
        List<JsonObject> tagCounters = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> tagCounters.add(Json.of("tag", tag(t[0], e.getKey()), "counter", e.getValue())));
        long reviews = list.stream().filter(RatingApi::hasText).count();
        return Reply.ok(Json.of("targetType", t[0], "targetId", t[1], "averageRating", avg[0],
                "ratingCounter", list.size(), "reviewCounter", reviews, "tagCounters", tagCounters));
    }

    /** UserRatingResponse, or 204 No Content when the caller has not rated (or is a guest). */
    private Reply myRating(Request rq) {
        String[] t = target(rq, "targetType", "targetId");
        Store.Rating r = rq.user == null ? null : store.ratingBy(t[0], t[1], rq.user.id);
        return r == null ? Reply.empty(204) : Reply.ok(userRating(r));
    }

    /** RatingAndReviewRequest {rating, review, tags, media}: sets the caller's rating, replacing an earlier one. */
    private Reply rate(Request rq) {
        String[] t = target(rq, "targetType", "targetId");
        JsonObject b = rq.json();
        Store.Rating r = save(rq, t, Json.num(b, "rating"), Json.str(b, "review"), Json.strings(b, "tags"));
        r.media = new ArrayList<>();
        for (JsonObject m : Json.objects(Json.arr(b, "media"))) r.media.add(MediaApi.readModel(store, m, r.userId, rq.base));
        return Reply.ok(userRating(r));
    }

    /** RatingRequest {rating, review, tags} for a route -> RatingResponse. */
    private Reply rateRoute(Request rq) {
        String[] t = target(rq, null, "route_id");
        JsonObject b = rq.json();
        Store.Rating r = save(rq, t, Json.num(b, "rating"), Json.str(b, "review"), Json.strings(b, "tags"));
        Store.Account who = store.account(r.userId);
        return Reply.ok(Json.of("id", String.valueOf(r.id), "targetType", "ROUTE", "targetId", r.targetId,
                "userId", r.userId, "userDisplayName", who.displayName(), "rating", r.rating, "review", r.review,
                "ratingDate", r.date, "tags", tags(r)));
    }

    private Store.Rating save(Request rq, String[] t, Double rating, String review, List<String> tagIds) {
        Store.Account user = rq.requireUser();
        if (rating == null || rating < 1 || rating > 5) throw HttpError.badRequest("rating must be 1 to 5");
        for (String id : tagIds) {
            if (store.data.reviewTags(t[0]).stream().noneMatch(tag -> id.equals(Json.str(tag, "id")))) {
                throw HttpError.badRequest("unknown tag " + id + " for " + t[0]);
            }
        }
        Store.Rating r = store.ratingBy(t[0], t[1], user.id);
        if (r == null) {
            r = new Store.Rating(store.newId(), t[0], t[1], user.id);
            store.ratings.add(r);
        }
        r.rating = rating;
        r.review = review;
        r.tags = new ArrayList<>(tagIds);
        r.date = System.currentTimeMillis();
        return r;
    }

    /** ReviewsResponse: ?exclude-mine&page&size. */
    private Reply reviews(Request rq) {
        String[] t = target(rq, "targetType", "targetId");
        boolean excludeMine = "true".equalsIgnoreCase(rq.query("exclude-mine"));
        List<Store.Rating> list = new ArrayList<>();
        for (Store.Rating r : store.ratingsFor(t[0], t[1])) {
            if (!hasText(r) || (excludeMine && rq.user != null && r.userId.equals(rq.user.id))) continue;
            list.add(r);
        }
        list.sort(Comparator.comparingLong((Store.Rating r) -> r.date).reversed());
        SearchApi.Query q = new SearchApi.Query();
        q.page = Math.max(0, rq.queryInt("page", 0));
        q.size = Math.max(1, rq.queryInt("size", 20));
        return Reply.ok(SearchApi.page(list, q, this::userRating));
    }

    /** CreateModerationRequest {contextType, contextId, contentType, contentId, reason, comment} -> {id}. */
    private Reply report(Request rq) {
        Store.Account user = rq.requireUser();
        JsonObject b = rq.json();
        String context = upper(Json.str(b, "contextType")), content = upper(Json.str(b, "contentType"));
        String contextId = Json.str(b, "contextId"), reason = Json.str(b, "reason"), comment = Json.str(b, "comment");
        if (!CONTEXT_TYPES.contains(context)) throw HttpError.badRequest("contextType must be one of " + CONTEXT_TYPES);
        if (!CONTENT_TYPES.contains(content)) throw HttpError.badRequest("contentType must be one of " + CONTENT_TYPES);
        if (contextId == null || contextId.isBlank()) throw HttpError.badRequest("contextId is required");
        if (!context.equals("REVIEW") && !store.targetVisible(Store.kind(context), contextId, user)) {
            throw HttpError.notFound("no " + context.toLowerCase(Locale.ROOT) + " " + contextId);
        }
        JsonObject why = store.data.moderationReasons.stream().filter(m -> Json.str(m, "id").equals(reason))
                .findFirst().orElseThrow(() -> HttpError.badRequest("unknown reason " + reason));
        if (Boolean.TRUE.equals(Json.bool(why, "commentMandatory")) && (comment == null || comment.isBlank())) {
            throw HttpError.badRequest("a comment is required for " + reason);
        }
        String id = String.valueOf(store.newId());
        JsonObject saved = b.deepCopy();
        saved.addProperty("id", id);
        saved.addProperty("reporterUserId", user.id);
        store.moderationRequests.add(saved);
        return Reply.json(201, Json.of("id", id));
    }

    /** FeedbackBody {text, media} -> {id}; kept with the sender, if signed in. */
    private Reply feedback(Request rq) {
        JsonObject b = rq.json();
        String text = Json.str(b, "text");
        if (text == null || text.isBlank()) throw HttpError.badRequest("text is required");
        String id = String.valueOf(store.newId());
        JsonObject saved = b.deepCopy();
        saved.addProperty("id", id);
        if (rq.user != null) saved.addProperty("userId", rq.user.id);
        store.feedback.add(saved);
        return Reply.json(201, Json.of("id", id));
    }

    /** UserRatingResponse {id, targetType, targetId, userId, userDisplayName, rating, review, ratingDate, tags, media}. */
    private JsonObject userRating(Store.Rating r) {
        Store.Account who = store.account(r.userId);
        return Json.of("id", r.id, "targetType", r.targetType, "targetId", r.targetId, "userId", r.userId,
                "userDisplayName", who == null ? null : who.displayName(), "rating", r.rating, "review", r.review,
                "ratingDate", Store.isoOffset(r.date), "tags", tags(r), "media", r.media);
    }

    private List<JsonObject> tags(Store.Rating r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.tags) out.add(tag(r.targetType, id));
        return out;
    }

    private JsonObject tag(String kind, String id) {
        for (JsonObject t : store.data.reviewTags(kind)) if (id.equals(Json.str(t, "id"))) return t;
        return Json.of("id", id, "displayName", id);
    }

    private static boolean hasText(Store.Rating r) {
        return r.review != null && !r.review.isBlank();
    }

    private static String upper(String s) {
        return s == null ? "" : s.toUpperCase(Locale.ROOT);
    }
}
