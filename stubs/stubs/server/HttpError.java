/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * An error reply: a status and the error entity the app parses ({code, message, errorId,
 * timestamp}, as in app.login.AuthErrorEntity and the route API's ErrorResponse).
 */
package stubs.server;

import java.time.Instant;
import java.util.UUID;

final class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String code;

    HttpError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static HttpError badRequest(String message) {
        return new HttpError(400, "BAD_REQUEST", message);
    }

    static HttpError unauthorized(String message) {
        return new HttpError(401, "UNAUTHORIZED", message);
    }

    static HttpError forbidden(String message) {
        return new HttpError(403, "FORBIDDEN", message);
    }

    static HttpError notFound(String message) {
        return new HttpError(404, "NOT_FOUND", message);
    }

    Reply toReply() {
        Reply r = Reply.json(status, Json.of("code", code, "message", getMessage(),
                "errorId", UUID.randomUUID().toString(), "timestamp", Instant.now().toString()));
        return status == 401 ? r.header("WWW-Authenticate", "Bearer") : r;
    }
}
