/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * media-access-api (app.media.upload.MediaApi, app.media.interactor.MediaLikesApi) and
 * thumbnail-api (app.thumbnail.api.ThumbnailApi): photo uploads kept in memory and served back
 * from this server ({base}media/{id}, no token needed, like an image CDN), likes and their
 * counts, the home screen's static images, and thumbnails (a URL to a PNG this server draws).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MediaApi {
    static final int MAX_UPLOAD_BYTES = 10 * 1024 * 1024;

    private final Store store;

    MediaApi(Store store) {
        this.store = store;
    }

    void routes(Router r) {
        r.auth("POST", "media-access-api/v2/images/{activityType}", this::upload)
         .open("GET", "media/{id}", rq -> file(rq.param("id")))
         .open("GET", "media/{id}/resized", rq -> file(rq.param("id")))
         .optional("GET", "media-access-api/v2/media/likes", this::likes)
         .auth("PUT", "media-access-api/v2/media/{mediaId}/my-like", rq -> like(rq, true))
         .auth("DELETE", "media-access-api/v2/media/{mediaId}/my-like", rq -> like(rq, false))
         .optional("GET", "media-access-api/v2/static-media/search", this::staticMedia)
         .optional("GET", "thumbnail-api/v1/{activityKind}/{id}", this::thumbnail)
         .open("GET", "thumbnails/{kind}/{file}", this::thumbnailPicture)
         .open("GET", "images/{file}", rq -> picture(rq, "images", rq.param("file"), 320, 200));
    }

    /** Multipart "file" (+ "metadata" JSON, "filename" text) -> MediaUploadResponse {id, urlOriginal, urlResized}. */
    private Reply upload(Request rq) {
        Store.Account user = rq.requireUser();
        Map<String, Multipart.Part> parts = Multipart.parse(rq.header("Content-Type"), rq.body);
        Multipart.Part file = parts.get("file");
        if (file == null) {
            for (Multipart.Part p : parts.values()) if (p.filename() != null && !p.name().equals("metadata")) file = p;
        }
        if (file == null || file.data().length == 0) throw HttpError.badRequest("a non-empty 'file' part is required");
        if (file.data().length > MAX_UPLOAD_BYTES) throw new HttpError(413, "TOO_LARGE", "files are limited to 10 MB");
        Multipart.Part name = parts.get("filename"), meta = parts.get("metadata");
        String filename = name != null ? name.text().trim() : file.filename();
        JsonObject metadata = null;
        if (meta != null) {
            try {
                metadata = Json.parse(meta.text()).getAsJsonObject();
            } catch (RuntimeException e) {
                throw HttpError.badRequest("metadata is not a JSON object");
            }
        }
        String id = "media-" + store.newId();
        String type = file.contentType() != null ? file.contentType() : guessType(filename);
        store.media.put(id, new Store.MediaRec(id, user.id, rq.param("activityType"), type, filename, file.data(), metadata));
        return Reply.json(201, Json.of("id", id, "type", "IMAGE", "urlOriginal", rq.base + "media/" + id,
                "urlResized", rq.base + "media/" + id + "/resized"));
    }

    private Reply file(String id) {
        Store.MediaRec m = store.media.get(id);
        if (m == null) throw HttpError.notFound("no media " + id);
        return Reply.bytes(m.contentType, m.bytes);
    }

    /** LikeList for ?mediaIds=a,b: one entry per id asked for, zero for ids nobody liked. */
    private Reply likes(Request rq) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : rq.queryList("mediaIds")) out.add(likeSummary(id, rq.user));
        return Reply.ok(out);
    }

    private Reply like(Request rq, boolean liked) {
        Store.Account user = rq.requireUser();
        Store.MediaRec m = store.media.get(rq.param("mediaId"));
        if (m == null) throw HttpError.notFound("no media " + rq.param("mediaId"));
        if (liked) m.likes.add(user.id);
        else m.likes.remove(user.id);
        return Reply.ok(likeSummary(m.id, user));
    }

    private JsonObject likeSummary(String id, Store.Account user) {
        Store.MediaRec m = store.media.get(id);
        int count = m == null ? 0 : m.likes.size();
        boolean mine = m != null && user != null && m.likes.contains(user.id);
        return Json.of("mediaId", id, "likeCounter", count, "likedByMe", mine);
    }

    /** ?ids&types -> [{id, type, media {id, type, urlOriginal, urlResized}}]; an empty filter matches all. */
    private Reply staticMedia(Request rq) {
        List<String> ids = rq.queryList("ids"), types = rq.queryList("types");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.data.staticMedia) {
            String id = Json.str(s, "id"), type = Json.str(s, "type");
            if (!ids.isEmpty() && !ids.contains(id)) continue;
            if (!types.isEmpty() && types.stream().noneMatch(type::equalsIgnoreCase)) continue;
            String url = rq.base + "images/" + Json.str(s, "image") + ".png";
            out.add(Json.of("id", id, "type", type,
                    "media", Json.of("id", id, "type", "IMAGE", "urlOriginal", url, "urlResized", url)));
        }
        return Reply.ok(out);
    }

    /**
     * Thumbnail {url, width, height} of a place, event or route the caller may see. The app's API
     * call sends a JSON content type or size parameters; a plain GET of the same address (an image
     * loader following the route card's thumbnail link) gets the picture itself.
     */
    private Reply thumbnail(Request rq) {
        String kind = Store.kindOrFail(rq.param("activityKind")), id = rq.param("id");
        if (!store.targetVisible(kind, id, rq.user)) throw HttpError.notFound("no " + kind + " " + id);
        int scale = "true".equalsIgnoreCase(rq.query("retina")) ? 2 : 1;
        int width = rq.queryInt("width", 400) * scale, height = rq.queryInt("height", 300) * scale;
        String type = rq.header("Content-Type");
        boolean asJson = (type != null && type.contains("json")) || rq.query("width") != null
                || rq.query("height") != null || rq.query("zoom") != null || rq.query("retina") != null;
        if (!asJson) return Reply.bytes("image/png", Png.picture(kind + "/" + id, width, height));
        String url = rq.base + "thumbnails/" + kind + "/" + id + ".png?width=" + width + "&height=" + height;
        return Reply.ok(Json.of("url", url, "width", width, "height", height));
    }

    private Reply thumbnailPicture(Request rq) {
        return picture(rq, Store.kindOrFail(rq.param("kind")), rq.param("file"), 400, 300);
    }

    private static Reply picture(Request rq, String prefix, String file, int width, int height) {
        if (!file.endsWith(".png")) throw HttpError.notFound("pictures are .png");
        String name = prefix + "/" + file.substring(0, file.length() - 4);
        return Reply.bytes("image/png", Png.picture(name, rq.queryInt("width", width), rq.queryInt("height", height)))
                .header("Cache-Control", "max-age=3600");
    }

    /**
     * A photo as the app reads it back (MediaReadModel {id, type, urlOriginal, urlResized,
     * creatorUserId}) from the Media {id, type, urlOriginal, urlResized} it sent; photos uploaded
     * here keep their own URLs and uploader.
     */
    static JsonObject readModel(Store store, JsonObject sent, String creatorId, String base) {
        String id = Json.str(sent, "id");
        if (id == null || id.isBlank()) throw HttpError.badRequest("every media item needs an id");
        Store.MediaRec m = store.media.get(id);
        String original = Json.str(sent, "urlOriginal"), resized = Json.str(sent, "urlResized");
        if (m == null && original == null) throw HttpError.badRequest("unknown media " + id + " and no urlOriginal");
        if (m != null && original == null) original = base + "media/" + id;
        if (m != null && resized == null) resized = base + "media/" + id + "/resized";
        String type = Json.str(sent, "type");
        return Json.of("id", id, "type", type == null ? "IMAGE" : type.toUpperCase(Locale.ROOT),
                "urlOriginal", original, "urlResized", resized, "creatorUserId", m != null ? m.ownerId : creatorId);
    }

    private static String guessType(String filename) {
        String f = filename == null ? "" : filename.toLowerCase(Locale.ROOT);
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".webp")) return "image/webp";
        if (f.endsWith(".gif")) return "image/gif";
        return f.endsWith(".jpg") || f.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }
}
