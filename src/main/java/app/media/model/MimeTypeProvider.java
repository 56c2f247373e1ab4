/*
 * Has no members; MediaValidator only holds and null-checks an instance.
 */
package app.media.model;

public final class MimeTypeProvider {
}
