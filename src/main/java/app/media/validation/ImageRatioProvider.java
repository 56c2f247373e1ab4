/*
 * Has no members; MediaValidator only holds and null-checks an instance.
 */
package app.media.validation;

public final class ImageRatioProvider {
}
