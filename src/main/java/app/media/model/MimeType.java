/*
 * Image types whose value strings are matched against MimeTypeMap results during validation.
 */
package app.media.model;

import org.jetbrains.annotations.NotNull;

public enum MimeType {
    IMAGE_JPEG("image/jpeg"),
    IMAGE_JPG("image/jpg"),
    IMAGE_PNG("image/png");

    @NotNull
    public final String value;

    MimeType(String value) {
        this.value = value;
    }
}
